package app.sync;

import a7.ValueObservable;

public interface ContentSource {
  ValueObservable<String> observeValues();

  String getToken();

  void addListener(Listener listener);

  /**
   * Declares no callbacks, so registering only hands over an object of this type.
   */
  interface Listener {
  }
}
