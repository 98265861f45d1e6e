package com.miterio.smart.home.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads pictures from the network through Glide.
 */
public class ImageLoaderManager {

    /**
     * The picture with rounded corners of the radius (px); the placeholder shows while it loads.
     */
    public static void loadRoundImage(Context context, String url, ImageView imageView, int radius, int placeholderRes) {
        Glide.with(context).load(url).placeholder(placeholderRes).transform(new RoundedCorners(radius)).into(imageView);
    }
}
