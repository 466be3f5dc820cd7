/*
 * Lazily created singleton that holds the app's Volley request queue and an ImageLoader backed by
 * an in-memory LRU bitmap cache. init builds both from the application context. The queue is
 * static, so getRequestQueue works without getInstance, while the image loader belongs to the
 * instance.
 */
package com.sydarel.chinesebon_teacher.http;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * Holds the one request queue and image loader of the app. init must run (Application.onCreate)
 * before any request is queued or any image is loaded.
 */
public class NetworkManager {

	private static NetworkManager instance;
	private static RequestQueue requestQueue;
	private ImageLoader imageLoader;

	private NetworkManager() {
	}

	/**
	 * Synchronized so two threads calling it for the first time cannot each create an instance.
	 */
	public static synchronized NetworkManager getInstance() {
		if (instance == null) {
			instance = new NetworkManager();
		}
		return instance;
	}

	public void init(Context context) {
		// The application context is used so the queue does not hold on to an activity.
		requestQueue = Volley.newRequestQueue(context.getApplicationContext());
		// Calling init again replaces both the queue and the loader, and the new loader starts
		// with an empty cache.
		imageLoader = new ImageLoader(requestQueue, new BitmapCache());
	}

	public static RequestQueue getRequestQueue() {
		return requestQueue;
	}

	public <T> void addToRequestQueue(Request<T> request) {
		requestQueue.add(request);
	}

	public ImageLoader getImageLoader() {
		return imageLoader;
	}

	/**
	 * Memory cache of decoded images, sized in kilobytes to an eighth of the heap.
	 */
	static class BitmapCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

		BitmapCache() {
			// The capacity is in kilobytes: a 64 MB heap gives 65536 KB / 8 = 8192 KB.
			super((int) (Runtime.getRuntime().maxMemory() / 1024 / 8));
		}

		@Override
		protected int sizeOf(String key, Bitmap bitmap) {
			// Must use the same unit as the capacity; a 100 x 100 ARGB_8888 bitmap is 40000 bytes
			// and counts as 39 KB after integer division.
			return bitmap.getByteCount() / 1024;
		}

		@Override
		public Bitmap getBitmap(String url) {
			// The key is whatever cache key ImageLoader passes in, not necessarily the bare URL.
			return get(url);
		}

		@Override
		public void putBitmap(String url, Bitmap bitmap) {
			put(url, bitmap);
		}
	}
}
