/*
 * Variant of GsonRequest for replies wrapped in an envelope: it reads the body as a JSON object,
 * checks its code, and parses only the data member into clazz. An unsuccessful code still counts
 * as a Volley success, with null as the result. Malformed JSON or a body that is not an object
 * becomes a ParseError.
 */
package com.sydarel.chinesebon_teacher.http;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;

/**
 * Reads the {code, message, data} envelope (as UTF-8) and hands data, parsed as T, to the
 * listener. When code is not "SUCCESS" the listener gets null.
 */
public class ResponseGsonRequest<T> extends GsonRequest<T> {

	public ResponseGsonRequest(int method, String url, Class<T> clazz, Response.Listener<T> listener,
			Response.ErrorListener errorListener, boolean shouldCache) {
		super(method, url, clazz, listener, errorListener, shouldCache);
	}

	@Override
	protected Response<T> parseNetworkResponse(NetworkResponse response) {
		try {
			String json = new String(response.data, "UTF-8");
			// getAsJsonObject throws IllegalStateException when the body is not a JSON object; the
			// catch turns that into a ParseError.
			JsonObject envelope = new JsonParser().parse(json).getAsJsonObject();
			T data = null;
			// A missing code member parses to null, which never equals "SUCCESS", so data stays
			// null.
			if ("SUCCESS".equals(gson.fromJson(envelope.get("code"), String.class))) {
				data = gson.fromJson(envelope.get("data"), clazz);
			}
			// The message member is never read, and listeners must expect null for any code other
			// than SUCCESS.
			return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException | RuntimeException e) {
			return Response.error(new ParseError(e));
		}
	}
}
