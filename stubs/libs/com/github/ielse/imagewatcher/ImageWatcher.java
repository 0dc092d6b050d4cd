/*
 * Stand-in for ImageWatcher (com.github.ielse.imagewatcher, served by no registry here): a full-size
 * black pager that shows the images of the given uris through the app's Loader, starting at the tapped
 * one. A tap goes to the exit listener (or closes it), back closes it (state 4), a long press goes to
 * the long-press listener.
 */
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The library animates the picture out of the tapped thumbnail and back into it; this stub only
 * switches its own visibility, so it runs no enter or exit animation.
 */
public class ImageWatcher extends FrameLayout {

    public static final int STATE_ENTER_DISPLAYING = 3;
    public static final int STATE_EXIT_HIDING = 4;

    private final ViewPager pager;
    private final List<Uri> urls = new ArrayList<>();
    private Loader loader;
    private LoadingUIProvider loadingUIProvider;
    private int errorImageRes;
    private onClickExitListener clickExitListener;
    private OnPictureLongPressListener longPressListener;
    private OnStateChangedListener stateChangedListener;

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnClickExitListener(onClickExitListener listener) {
        clickExitListener = listener;
    }

    public void setLoader(Loader loader) {
        this.loader = loader;
    }

    /** The stand-in keeps nothing to release when it is detached. */
    public void setDetachAffirmative() {
    }

    /** Space in px kept free at the top for a translucent status bar. */
    public void setTranslucentStatus(int statusBarHeight) {
        setPadding(0, statusBarHeight, 0, 0);
    }

    public void setErrorImageRes(int resId) {
        errorImageRes = resId;
    }

    public void setOnPictureLongPressListener(OnPictureLongPressListener listener) {
        longPressListener = listener;
    }

    public void setLoadingUIProvider(LoadingUIProvider provider) {
        loadingUIProvider = provider;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        stateChangedListener = listener;
    }

    /** Shows the uris, starting at the one whose key in imageGroupList belongs to the tapped view i. */
    public void show(ImageView i, SparseArray<ImageView> imageGroupList, List<Uri> urlList) {
        urls.clear();
        urls.addAll(urlList);
        int index = i == null ? -1 : imageGroupList.indexOfValue(i);
        int position = index < 0 ? 0 : Math.min(imageGroupList.keyAt(index), Math.max(urls.size() - 1, 0));
        pager.setAdapter(new ImagePagerAdapter());
        pager.setCurrentItem(position, false);
        setVisibility(VISIBLE);
        if (stateChangedListener != null) {
            stateChangedListener.onStateChanged(this, position, currentUri(position), STATE_ENTER_DISPLAYING);
        }
    }

    /** Closes the watcher if it shows; true when the back press was used. */
    public boolean handleBackPressed() {
        if (getVisibility() != VISIBLE) {
            return false;
        }
        // Hides at once, where the library first animates the picture back to its thumbnail.
        close();
        return true;
    }

    private void close() {
        setVisibility(GONE);
        int position = pager.getCurrentItem();
        if (stateChangedListener != null) {
            stateChangedListener.onStateChanged(this, position, currentUri(position), STATE_EXIT_HIDING);
        }
    }

    private Uri currentUri(int position) {
        return position < urls.size() ? urls.get(position) : null;
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final Uri uri = urls.get(position);
            FrameLayout page = new FrameLayout(getContext());
            final ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            final View loadingView = loadingUIProvider == null ? null : loadingUIProvider.initialView(getContext());
            if (loadingView != null) {
                page.addView(loadingView);
            }
            imageView.setOnClickListener(v -> {
                if (clickExitListener != null) {
                    clickExitListener.onItemClickListener();
                } else {
                    close();
                }
            });
            imageView.setOnLongClickListener(v -> {
                if (longPressListener != null) {
                    longPressListener.onPictureLongPress(imageView, uri, position);
                }
                return true;
            });
            if (loader != null) {
                loader.load(getContext(), uri, new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        stopLoading(loadingView);
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        if (loadingView != null && loadingUIProvider != null) {
                            loadingUIProvider.start(loadingView);
                        }
                        imageView.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        stopLoading(loadingView);
                        if (errorDrawable != null) {
                            imageView.setImageDrawable(errorDrawable);
                        } else if (errorImageRes != 0) {
                            imageView.setImageResource(errorImageRes);
                        }
                    }
                });
            }
            container.addView(page);
            return page;
        }

        private void stopLoading(View loadingView) {
            if (loadingView != null && loadingUIProvider != null) {
                loadingUIProvider.stop(loadingView);
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /** Loads the image of a uri and reports it through the callback. */
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    /** Gives the view shown while an image loads. */
    public interface LoadingUIProvider {
        View initialView(Context context);

        void start(View loadView);

        void stop(View loadView);
    }

    public interface onClickExitListener {
        void onItemClickListener();
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, Uri uri, int pos);
    }

    public interface OnStateChangedListener {
        /**
         * This stub never calls this method, since it has no animation; the library calls it with
         * the animated value on each frame of the enter and exit animations.
         */
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri,
                float animatedValue, int actionTag);

        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }
}
