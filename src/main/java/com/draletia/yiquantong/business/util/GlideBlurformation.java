package com.draletia.yiquantong.business.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.security.MessageDigest;

import config.ConfigManager;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Scales the source to the requested size, then blurs that copy with RenderScript's intrinsic
 * blur.
 */
public class GlideBlurformation extends BitmapTransformation {
    public final Context context;

    public GlideBlurformation(Context context) {
        this.context = context;
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int width, int height) {
        ConfigManager.getInstance();
        // Scaling first means the blur runs on, and returns, a bitmap of exactly width by height.
        toTransform = Bitmap.createScaledBitmap(toTransform, width, height, false);
        Bitmap blurredBitmap = Bitmap.createBitmap(toTransform);
        // Initialize RenderScript
        RenderScript rs = RenderScript.create(context);
        // Create an Intrinsic Blur Script
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // Create an Allocation with the input image
        Allocation tmpIn = Allocation.createFromBitmap(rs, toTransform);
        Allocation tmpOut = Allocation.createFromBitmap(rs, blurredBitmap);
        // Set the blur radius
        theIntrinsic.setRadius(25f);
        // Perform the blur on the input Allocation and store the result in the output Allocation
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        // Copy the result to the output Bitmap
        tmpOut.copyTo(blurredBitmap);
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();
        return blurredBitmap;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {}
}
