/*
 * Observable string values, a token and listener registration behind one interface.
 */
package app.sync;

import androidx.lifecycle.LiveData;

public interface ContentSource {
  LiveData<String> observeValues();

  String getToken();

  void addListener(Listener listener);

  interface Listener {
  }
}
