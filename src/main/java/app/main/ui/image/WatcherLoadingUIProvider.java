/*
 * Supplies ImageWatcher's loading indicator. initialView builds one hidden, centred ProgressBar,
 * and start and stop switch its visibility around each load.
 */
package app.main.ui.image;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.github.ielse.imagewatcher.ImageWatcher;

/**
 * A centred progress spinner, shown while the ImageWatcher loads an image.
 */
public class WatcherLoadingUIProvider implements ImageWatcher.LoadingUIProvider {

    @Override
    public View initialView(Context context) {
        ProgressBar progressBar = new ProgressBar(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The gravity only takes effect when the spinner is placed in a FrameLayout parent.
        params.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(params);
        // The spinner starts GONE, so it takes no space until start is called.
        progressBar.setVisibility(View.GONE);
        return progressBar;
    }

    @Override
    public void start(View loadView) {
        loadView.setVisibility(View.VISIBLE);
    }

    @Override
    public void stop(View loadView) {
        loadView.setVisibility(View.GONE);
    }
}
