package app.callback;

import android.view.View;

/**
 * The click listener that binding classes attach to their views: it passes a click on to the
 * binding together with the source id the binding gave it, so one binding can tell its clickable
 * views apart.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Implemented by the binding that owns the clicked views.
     */
    public interface ClickCallback {
        void onClick(int sourceId, View view);
    }

    private final ClickCallback callback;

    private final int sourceId;

    public ClickHandler(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(sourceId, view);
    }
}
