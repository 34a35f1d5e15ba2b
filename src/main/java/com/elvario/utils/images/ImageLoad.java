/*
 * Starts loading an image URL into a NetworkImageView while a progress bar is shown, and reports
 * the outcome to an optional listener. The progress bar is hidden either by a layout-change
 * listener once the view holds a drawable, or by the error callback. That callback also removes
 * the layout listener and greys the view's background. The same URL and loader go both to
 * ImageLoader.get, for the callbacks, and to setImageUrl, which draws the image.
 */
package com.elvario.utils.images;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.elvario.R;
import com.elvario.utils.MySingleton;

public class ImageLoad {

    /**
     * Handle returned by ImageLoader.get for this URL.
     */
    ImageLoader.ImageContainer mImageContainer;
    private ImageLoadListener mImageLoadListener;

    public ImageLoad(Context mContext, final String imageUrl, final NetworkImageView mNetworkImageView, final ProgressBar mProgressBar, ImageLoadListener imageLoadListener) {
        // A null URL returns at once: the progress bar keeps its state, no listener is stored and
        // nothing is requested.
        if (imageUrl == null) return;
        this.mImageLoadListener = imageLoadListener;
        mProgressBar.setVisibility(View.VISIBLE);
        final ImageLoader mLoader = MySingleton.getInstance(mContext).getImageLoader();


        // Hides the progress bar on the first layout change after the view holds a drawable,
        // then removes itself from the view.
        final View.OnLayoutChangeListener layoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if(mNetworkImageView.getDrawable()!=null ){
                    mProgressBar.setVisibility(View.INVISIBLE);
                    v.removeOnLayoutChangeListener(this);
                }
            }
        };
        mNetworkImageView.addOnLayoutChangeListener(layoutListener);

        // Response callbacks are forwarded unchanged, including isImmediate, which Volley sets
        // when the result is delivered during the get call itself.
        mImageContainer = mLoader.get(imageUrl, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                if (mImageLoadListener != null)
                    mImageLoadListener.onResponse(response, isImmediate);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                mNetworkImageView.setBackgroundColor(mContext.getResources().getColor(R.color.md_grey_700));

                mProgressBar.setVisibility(View.INVISIBLE);
                mNetworkImageView.removeOnLayoutChangeListener(layoutListener);
                if (mImageLoadListener != null) mImageLoadListener.onErrorResponse(error);
            }
        });

        mNetworkImageView.setImageUrl(imageUrl, mLoader);

    }


    public interface ImageLoadListener {
        void onResponse(ImageLoader.ImageContainer response, boolean isImmediate);

        void onErrorResponse(VolleyError error);
    }
}
