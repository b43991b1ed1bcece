/*
 * Uses reflection to overwrite a private static Typeface field, so later uses of that default face
 * get the asset font for the whole process.
 */
package com.quadera.hot.videos.mate;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Replaces one of Typeface's default faces (e.g. SERIF) with a font from the assets.
 */
public class FontUtils {

	public static void overrideTypefaceField(Context context, String staticTypefaceFieldName, String fontAssetName) {
		// Created outside the try, so a missing or bad asset throws to the caller instead of being
		// logged.
		Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAssetName);
		try {
			Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
			field.setAccessible(true);
			// The target is null because the field is static. A wrong field name lands in the
			// catch, which only logs.
			field.set(null, typeface);
		}
		catch (Exception e) {
			Log.e("FontUtils", "Can not set " + staticTypefaceFieldName + " typeface", e);
		}
	}
}
