/*
 * Volley request that decodes the response body as UTF-8 and lets Gson turn it into clazz; the
 * listener receives the result in deliverResponse. Any parse failure, including Gson's runtime
 * exceptions on malformed JSON, becomes a ParseError that Volley sends to the error listener.
 * Cache metadata comes from the response headers through HttpHeaderParser.
 */
package com.sydarel.chinesebon_teacher.http;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;

/**
 * Parses the whole body (read as UTF-8) into T. shouldCache decides whether Volley may keep and
 * reuse the response.
 */
public class GsonRequest<T> extends Request<T> {

	/**
	 * Package-visible so ResponseGsonRequest reuses the same Gson instance and target class.
	 */
	final Gson gson = new Gson();
	final Class<T> clazz;
	private final Response.Listener<T> listener;

	public GsonRequest(int method, String url, Class<T> clazz, Response.Listener<T> listener,
			Response.ErrorListener errorListener, boolean shouldCache) {
		super(method, url, errorListener);
		this.clazz = clazz;
		this.listener = listener;
		setShouldCache(shouldCache);
	}

	@Override
	protected Response<T> parseNetworkResponse(NetworkResponse response) {
		try {
			// The charset is always UTF-8, whatever the response's Content-Type header says.
			String json = new String(response.data, "UTF-8");
			// This runs on a Volley network thread; the parsed object reaches deliverResponse
			// through Volley's delivery, which by default posts to the main thread.
			return Response.success(gson.fromJson(json, clazz),
					HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException | RuntimeException e) {
			return Response.error(new ParseError(e));
		}
	}

	@Override
	protected void deliverResponse(T response) {
		listener.onResponse(response);
	}
}
