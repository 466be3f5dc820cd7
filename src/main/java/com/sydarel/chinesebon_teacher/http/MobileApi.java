/*
 * Builds and sends the teacher app's HTTP calls to the mobile back end. Each static method parses
 * a fixed endpoint, appends its arguments as query pairs and hands a Volley request to
 * NetworkManager; results reach the caller's Response.Listener or ErrorListener asynchronously,
 * and no method returns anything. buildUrl is the shared step that turns a builder into a string
 * and passes it to ChineseBon.printDebug, and appendUserId adds the common userId pair. Typed
 * replies go through ResponseGsonRequest or GsonRequest with a target class, and plain text goes
 * through StringRequest. Passwords and identity numbers go into a form body through an overridden
 * getParams instead of the URL, and photo upload alone uses OkHttp with a multipart body.
 */
package com.sydarel.chinesebon_teacher.http;

import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.bean.AuditBean;
import com.sydarel.chinesebon_teacher.bean.AuditInfo;
import com.sydarel.chinesebon_teacher.bean.CBVersion;
import com.sydarel.chinesebon_teacher.bean.CardInfo;
import com.sydarel.chinesebon_teacher.bean.Contact;
import com.sydarel.chinesebon_teacher.bean.CourseDetail;
import com.sydarel.chinesebon_teacher.bean.IncomeDetail;
import com.sydarel.chinesebon_teacher.bean.LanguageResponse;
import com.sydarel.chinesebon_teacher.bean.SystemResource;
import com.sydarel.chinesebon_teacher.bean.TeacherCenter;
import com.sydarel.chinesebon_teacher.bean.TeacherInfo;
import com.sydarel.chinesebon_teacher.bean.User;
import com.sydarel.chinesebon_teacher.bean.RecommendAndCarousel;
import com.sydarel.chinesebon_teacher.courses.bean.CourseInfo;
import com.sydarel.chinesebon_teacher.courses.bean.CourseProgressResponse;
import com.sydarel.chinesebon_teacher.courses.bean.ReviewsInfo;
import com.sydarel.chinesebon_teacher.http.bean.ChatCourseResponse;
import com.sydarel.chinesebon_teacher.http.bean.CountryResponse;
import com.sydarel.chinesebon_teacher.http.bean.MediaListResponse;
import com.sydarel.chinesebon_teacher.http.bean.TimeZoneResponse;
import com.sydarel.chinesebon_teacher.order.bean.OrderDetail;
import com.sydarel.chinesebon_teacher.order.bean.OrderListResponse;
import com.sydarel.chinesebon_teacher.user.bean.UrlBean;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 移动端接口请求（请求方法参数：0 为 GET，1 为 POST）
 */
public class MobileApi {

	public static String devServerUrl = "http://10.10.50.68:8080/mobile-web/";

	public static String cdnUrl = "http://media.tutorapp.example/";

	/**
	 * 往指定Uri中添加UserId参数
	 */
	public static Uri.Builder appendUserId(Uri.Builder builder, String userId) {
		// Returns the same builder it was given, because Uri.Builder.appendQueryParameter returns
		// this, so callers may ignore the result or chain on it. A second call adds a second
		// userId pair rather than replacing the first.
		return builder.appendQueryParameter("userId", userId);
	}

	/**
	 * 生成请求地址并打印
	 */
	private static String buildUrl(Uri.Builder urlBuilder) {
		// Every URL built through here is passed to ChineseBon.printDebug with all its query
		// values. The methods that carry passwords skip this helper and call toString directly.
		String url = urlBuilder.toString();
		ChineseBon.printDebug(url);
		return url;
	}

	/**
	 * 老师首页信息
	 * 
	 * @param listener
	 *            成功回调
	 * @param errorListener
	 *            错误回调
	 * @param userId
	 *            老师userId
	 */
	public static void getTeacherCenter(Response.Listener<TeacherCenter> listener,
			Response.ErrorListener errorListener, String userId) {

		// Only userId is sent, as a query pair on a POST; nothing here adds a form body, so all
		// the data travels in the URL.
		Uri.Builder uriBuilder = Uri.parse(
				"http://mobile.tutorapp.example/teacherCenter/index")
				.buildUpon();
		appendUserId(uriBuilder, userId);
		String url = buildUrl(uriBuilder);
		// ResponseGsonRequest parses the reply into TeacherCenter. The trailing false is passed
		// through unchanged, as in every typed request in this class.
		ResponseGsonRequest<TeacherCenter> request = new ResponseGsonRequest<TeacherCenter>(
				Method.POST, url, TeacherCenter.class, listener, errorListener,
				false);

		// Queued with NetworkManager.getRequestQueue().add. Other methods use
		// NetworkManager.getInstance().addToRequestQueue instead, and the class mixes both entry
		// points.
		NetworkManager.getRequestQueue().add(request);

	}

	/**
	 * 老师余额详情
	 * 
	 * @param listener
	 *            成功回调
	 * @param errorListener
	 *            错误回调
	 * @param userId
	 * @param pageNum
	 * @param pageSize
	 */
	public static void getIncomeDetail(Response.Listener<IncomeDetail> listener,
			Response.ErrorListener errorListener, String userId, int pageNum, int pageSize) {

		Uri.Builder uriBuilder = Uri.parse(
				"http://mobile.tutorapp.example/teacherCenter/userAccount")
				.buildUpon();
		// Unlike the list calls that fix the page size at 20, this one takes pageSize from the
		// caller. Both ints become decimal text, e.g. pageNum 2 and pageSize 10 give
		// pageNum=2&pageSize=10, followed by userId.
		uriBuilder.appendQueryParameter("pageNum", "" + pageNum);
		uriBuilder.appendQueryParameter("pageSize", "" + pageSize);
		appendUserId(uriBuilder, userId);
		String url = buildUrl(uriBuilder);
		ResponseGsonRequest<IncomeDetail> request = new ResponseGsonRequest<IncomeDetail>(
				Method.POST, url, IncomeDetail.class, listener, errorListener,
				false);
		// The reply is parsed into IncomeDetail; no check on pageNum or pageSize is made before
		// sending.
		NetworkManager.getRequestQueue().add(request);
	}

	/**
	 * GET 老师课程详情
	 * 
	 * @param listener
	 *            成功回调
	 * @param errorListener
	 *            错误回调
	 * @param courseId
	 *            课程courseId
	 * @param userId
	 *            老师userId
	 */
	public static void getCourseDetail(Response.Listener<CourseDetail> listener,
			Response.ErrorListener errorListener, int courseId, String userId) {

		// This is one of only three GET calls in this class. userId is appended directly rather
		// than through appendUserId, which yields the same pair.
		Uri.Builder uriBuilder = Uri
				.parse("http://mobile.tutorapp.example/bsCourse/bsCourseDetail")
				.buildUpon();
		uriBuilder.appendQueryParameter("courseId", "" + courseId);
		uriBuilder.appendQueryParameter("userId", userId);
		String url = buildUrl(uriBuilder);
		ResponseGsonRequest<CourseDetail> request = new ResponseGsonRequest<CourseDetail>(
				Method.GET, url, CourseDetail.class, listener, errorListener,
				false);
		// Queued through getInstance().addToRequestQueue, and the parsed CourseDetail reaches
		// listener.
		NetworkManager.getInstance().addToRequestQueue(request);

	}

	/**
	 * Posts userId as a query pair and parses the reply into User.
	 */
	public static void getUserInfo(Response.Listener<User> listener, Response.ErrorListener errorListener,
			String userId) {
		Uri.Builder uriBuilder = Uri
				.parse("http://mobile.tutorapp.example/user/getUserInfoByUserId")
				.buildUpon();
		uriBuilder.appendQueryParameter("userId", userId);
		String url = buildUrl(uriBuilder);

		ResponseGsonRequest<User> request = new ResponseGsonRequest<User>(
				Method.POST, url, User.class, listener, errorListener, false);
		NetworkManager.getRequestQueue().add(request);
	}

	/**
	 * 老师视频列表
	 * 
	 * @param listener
	 *            成功回调
	 * @param errorListener
	 *            错误回调
	 * @param userId
	 *            老师userId
	 * @param pageNum
	 *            页码
	 */
	public static void getMediaList(Response.Listener<MediaListResponse> listener,
			Response.ErrorListener errorListener, String userId, int pageNum) {
		// The page size is fixed at 20 and type at video, so the caller controls only the page
		// number. pageNum is sent as given, with no check that it is positive.
		Uri.Builder uriBuilder = Uri
				.parse("http://mobile.tutorapp.example/teacherCenter/MediaManage/getMediaManageList")
				.buildUpon();
		uriBuilder.appendQueryParameter("pageNum", "" + pageNum);
		uriBuilder.appendQueryParameter("pageSize", "20");
		uriBuilder.appendQueryParameter("type", "video");
		uriBuilder.appendQueryParameter("userId", userId);

		String url = buildUrl(uriBuilder);
		// Uses GsonRequest rather than ResponseGsonRequest. Both are given the target class and
		// the same false flag; only the class that handles the reply differs.
		GsonRequest<MediaListResponse> request = new GsonRequest<MediaListResponse>(
				Method.POST, url, MediaListResponse.class, listener,
				errorListener, false);
		NetworkManager.getRequestQueue().add(request);

	}

	/**
	 * 更新老师个人信息
	 * 
	 * @param listener
	 *            成功回调
	 * @param errorListener
	 *            错误回调
	 * @param teacherInfo
	 *            老师信息
	 * @param brief
	 *            个人简介，不为空时只提交简介（"-789"表示清空）
	 */
	public static void updateUserInfo(Response.Listener<String> listener,
			Response.ErrorListener errorListener, TeacherInfo teacherInfo, String brief) {
		// Sends one of two kinds of update to the same endpoint. A non-empty brief gives a
		// brief-only update; otherwise the method sends a partial profile update built from
		// teacherInfo.
		Uri.Builder uriBuilder = Uri
				.parse("http://mobile.tutorapp.example/teacherCenter/UpdateUserInfoByUserId")
				.buildUpon();
		// userId comes only from teacherInfo, so a null teacherInfo with a non-empty brief sends
		// the brief with no userId at all.
		if (teacherInfo != null) {
			appendUserId(uriBuilder, "" + teacherInfo.getUserId());
		}
		// TextUtils.isEmpty treats both null and "" as empty, so either value selects the profile
		// branch below.
		if(!TextUtils.isEmpty(brief)){
			// The value "-789" is replaced by a single space before sending, e.g. brief "-789"
			// appears as brief=%20 in the URL, while any other text is sent unchanged. No
			// teacherInfo field except userId goes with it.
			uriBuilder.appendQueryParameter("brief", brief.equals("-789")?" ":brief);
			String url = buildUrl(uriBuilder);
			ChineseBon.printDebug(url);
			StringRequest request = new StringRequest(Method.POST, url, listener, errorListener);
			NetworkManager.getRequestQueue().add(request);
		}else{
			// With an empty brief and a null teacherInfo, no request is built or queued, so
			// neither callback ever fires.
			if(teacherInfo!=null){
				String nickName=teacherInfo.getNickname();
			    int seniority=teacherInfo.getSeniority();
			    String language=teacherInfo.getLanguage();
			    String phone=teacherInfo.getPhone();
			    String hobby=teacherInfo.getHobby();
			    String imageUrl=teacherInfo.getImageUrl();
			    int sex=teacherInfo.getSex();
			    String country=teacherInfo.getCountry();
			    long birthday=teacherInfo.getBirthday();
                // Each field is added only when it holds a value, so the server receives just the
                // fields the caller set. Empty strings and nulls are skipped alike.
                if(!TextUtils.isEmpty(nickName)){
                	uriBuilder.appendQueryParameter("nickname", nickName);
				}
				// Zero counts as a real seniority and is sent; only negative values are left out,
				// e.g. 0 gives seniority=0, but -1 sends nothing.
				if (seniority>=0) {
					ChineseBon.logTest(seniority+"-----");
					uriBuilder.appendQueryParameter("seniority", seniority+"");
				}
				if(!TextUtils.isEmpty(language)){
					uriBuilder.appendQueryParameter("language", language);
				}
				if(!TextUtils.isEmpty(phone)){
					uriBuilder.appendQueryParameter("phone", phone);
				}
				if (!TextUtils.isEmpty(hobby)) {
					uriBuilder.appendQueryParameter("hobby", hobby);
				}
				if(!TextUtils.isEmpty(imageUrl)){
					uriBuilder.appendQueryParameter("imageUrl", imageUrl);
				}
				if(!TextUtils.isEmpty(country)){
					uriBuilder.appendQueryParameter("country", country);
				}
				// For sex, zero is the value that is skipped, unlike seniority, so a caller cannot
				// send sex=0 through this method.
				if (sex!=0) {
					ChineseBon.logTest(sex+"-----");
					uriBuilder.appendQueryParameter("sex", sex+"");
				}
				// Both 0 and -1 count as an unset birthday. Any other long, including other
				// negative ones, is sent in decimal form.
				if(birthday!=0l&&birthday!=-1l){
					uriBuilder.appendQueryParameter("birthday", birthday+"");
				}
				// Pairs appear in the order userId, nickname, seniority, language, phone, hobby,
				// imageUrl, country, sex, birthday, minus any that were skipped.
				String url = buildUrl(uriBuilder);
				ChineseBon.printDebug(url);
				StringRequest request = new StringRequest(Method.POST, url, listener, errorListener);
				NetworkManager.getRequestQueue().add(request);
			}
		}

	}

	/**
	 * 回复评教
	 * 
	 * @param listener
	 *            成功回调
	 * @param errorListener
	 *            错误回调
	 * @param userId
	 *            老师userId
	 * @param evaluationId
	 *            评教evaluationId
	 * @param content
	 *            回复内容
	 */
	public static void replyEvaluation(Response.Listener<String> listener,
			Response.ErrorListener errorListener, String userId, int evaluationId, String content) {
		// content goes in the query string, where Uri.Builder percent-encodes it. The reply is
		// plain text handed to the String listener without parsing.
		Uri.Builder uriBuilder = Uri
				.parse("http://mobile.tutorapp.example/teacher/v2/reply")
				.buildUpon();
		uriBuilder.appendQueryParameter("userId", userId);
		uriBuilder.appendQueryParameter("evaluationId", "" + evaluationId);
		uriBuilder.appendQueryParameter("content", content);
		String url = buildUrl(uriBuilder);
		StringRequest request = new StringRequest(Method.POST, url, listener,
				errorListener);
		// Queued through getInstance().addToRequestQueue, like the other one-to-one course and
		// review calls.
		NetworkManager.getInstance().addToRequestQueue(request);
	}

	/**
	 * 用户登录
	 * 
	 * @param listener
	 * @param errorListener
	 * @param email
	 *            用户名或邮箱
	 * @param pwd
	 *            密码
	 */
	public static void login(Response.Listener<User> listener,
			Response.ErrorListener errorListener, String email, String pwd) {
		// Nothing is appended to the builder, so the URL is the bare endpoint and both credentials
		// travel only in the body.
		Uri.Builder uriBuilder = Uri
				.parse("http://mobile.tutorapp.example/teacher/v2/login")
				.buildUpon();
		// The map is final so the anonymous request below can capture it. It is read when Volley
		// asks for the POST body, not when the request is built.
		final Map<String, String> params = new HashMap<String, String>();
		params.put("email", email);
		params.put("pwd", pwd);

		// 邮箱和密码放在请求体中，不进地址
		String url = uriBuilder.toString();
		// The anonymous subclass returns the map from getParams, which Volley encodes as a form
		// body for a POST. Because the URL comes from toString rather than buildUrl, nothing is
		// passed to printDebug here.
		ResponseGsonRequest<User> request = new ResponseGsonRequest<User>(
				Method.POST, url, User.class, listener, errorListener, false) {
			@Override
			protected Map<String, String> getParams() {
				return params;
			}
		};
		// A successful login delivers a parsed User; errors go to errorListener.
		NetworkManager.getRequestQueue().add(request);
	}

	/**
	 * 获取老师每周空闲时间表
	 * 
	 * @param listener
	 * @param errorListener
	 * @param userId
	 * @param zoneId
	 * @param days
	 */
	public static void getCourseTables(Response.Listener<String> listener,
			Response.ErrorListener errorListener, String userId, String zoneId, String days) {
		// roleFlag is always 1 here. zoneId and days are sent as strings the caller has already
		// formatted, and the raw reply text goes to the String listener.
		Uri.Builder uriBuilder = Uri
				.parse("http://mobile.tutorapp.example/teacherAvailabletime/getCourseTablesInfo")
				.buildUpon();
		uriBuilder.appendQueryParameter("userId", userId);
		uriBuilder.appendQueryParameter("zoneId", zoneId);
		uriBuilder.appendQueryParameter("roleFlag", "1");
		uriBuilder.appendQueryParameter("days", days);

		String url = buildUrl(uriBuilder);
		ChineseBon.printDebug(url);
		StringRequest request = new StringRequest(Method.POST, url, listener,
				errorListener);
		NetworkManager.getRequestQueue().add(request);
	}

	/**
	 * 修改密码
	 * 
	 * @param listener
	 * @param errorListener
	 * @param userId
	 * @param newPwd
	 * @param confirmPwd
	 * @param oldPwd
	 */
	public static void changePassword(Response.Listener<String> listener,
			Response.ErrorListener errorListener, String userId, String newPwd, String confirmPwd,
			String oldPwd) {
		// Only userId stays in the query string, and the URL skips buildUrl, so it is not passed
		// to printDebug.
		Uri.Builder uriBuilder = Uri
				.parse("http://mobile.tutorapp.example/user/changePwd").buildUpon();
		uriBuilder.appendQueryParameter("userId", userId);
		// newPwd and confirmPwd are not compared here; both are sent, and the server's reply
		// decides the outcome.
		final Map<String, String> params = new HashMap<String, String>();
		params.put("newPwd", newPwd);
		params.put("oldPwd", oldPwd);
		params.put("confirmPwd", confirmPwd);
		// 密码放在请求体中，不进地址
		String url = uriBuilder.toString();

		// Overriding getParams on this StringRequest is what turns the map into the POST body;
		// without the override the password fields would not be sent at all.
		StringRequest request = new StringRequest(Method.POST, url, listener,
				errorListener) {
			@Override
			protected Map<String, String> getParams() {
				return params;
			}
		};
		NetworkManager.getRequestQueue().add(request);
	}

	/**
	 * 获取老师教育经历
	 * 
	 * @param listener
	 * @param errorListener
	 * @param userId
	 */
	public static void getTeacherExpInfo(Response.Listener<String> listener,
			Response.ErrorListener errorListener, String userId) {
		// Returns the raw reply text for the teacher's experience entries, and the caller parses
		// it.
		Uri.Builder uriBuilder = Uri
				.parse("http://mobile.tutorapp.example/teacherCenter/getTeacherExpInfo")
				.buildUpon();
		appendUserId(uriBuilder, userId);
		String url = buildUrl(uriBuilder);
		StringRequest request = new StringRequest(Method.POST, url, listener,
				errorListener);
		NetworkManager.getRequestQueue().add(request);
	}

	/**
	 * 修改老师教育经历
	 * 
	 * @param listener
	 * @param errorListener
	 * @param expId
	 * @param title
	 * @param expDesc
	 * @param startTime
	 * @param endTime
	 */
	public static void updateTeacherExpInfo(Response.Listener<String> listener,
			Response.ErrorListener errorListener, String expId, String title,
			String expDesc, String startTime, String endTime) {
		// expId selects the entry and the other four values are sent for it. startTime and endTime
		// are sent as the caller formatted them, and no userId is included.
		Uri.Builder uriBuilder = Uri
				.parse("http://mobile.tutorapp.example/teacherCenter/updateTeacherExpInfo")
				.buildUpon();
		uriBuilder.appendQueryParameter("expId", expId);
		uriBuilder.appendQueryParameter("title", title);
		uriBuilder.appendQueryParameter("expDesc", expDesc);
		uriBuilder.appendQueryParameter("startTime", startTime);
		uriBuilder.appendQueryParameter("endTime", endTime);

		String url = buildUrl(uriBuilder);
		StringRequest request = new StringRequest(Method.POST, url, listener,
				errorListener);
		NetworkManager.getRequestQueue().add(request);
	}

	/**
	 * 第三方登录
	 * 
	 * @param listener
	 *            成功回调
	 * @param errorListener
	 *            错误回调
	 * @param platform
	 *            平台编号，为"0"时才提交unionid
	 * @param nickname
	 *            昵称
	 * @param openid
	 * @param sex
	 *            性别
	 * @param photo
	 *            照片
	 * @param unionid
	 *            仅platform为"0"时使用
	 */
	public static void thirdPartyLogin(Response.Listener<User> listener,
			Response.ErrorListener errorListener, String platform,
			String nickname, String openid, String sex, String photo,
			String unionid) {
		// All five profile values and platform are always sent, even when empty.
		Uri.Builder uriBuilder = Uri
				.parse("http://mobile.tutorapp.example/teacher/v2/thirdpartLogin")
				.buildUpon();
		uriBuilder.appendQueryParameter("nickname", nickname);
		uriBuilder.appendQueryParameter("openid", openid);
		uriBuilder.appendQueryParameter("sex", sex);
		uriBuilder.appendQueryParameter("photo", photo);
		uriBuilder.appendQueryParameter("platform", platform);
		// platform must be non-null, since equals is called on it. The unionid key is always
		// present: it carries the caller's value when platform is "0" and an empty string
		// otherwise, e.g. platform "1" with unionid "abc" still sends unionid= with no value.
		if (platform.equals("0")) {
			uriBuilder.appendQueryParameter("unionid", unionid);
		} else {
			uriBuilder.appendQueryParameter("unionid", "");
		}

		String url = buildUrl(uriBuilder);
		ChineseBon.logTest(url);
		// The reply is parsed into User, the same type that login and register deliver.
		ResponseGsonRequest<User> request = new ResponseGsonRequest<User>(
				Method.POST, url, User.class, listener, errorListener, false);
		NetworkManager.getInstance().addToRequestQueue(request);
	}

	/**
	 * 上传图片
	 * 
	 * @param callback
	 * @param file
	 */
	public static void uploadPhoto(Callback callback, File file) {
		// This call bypasses Volley and goes out as an OkHttp multipart POST. OkHttp invokes
		// callback on its own worker thread, not the main thread, so any UI work there must be
		// posted back.
		Uri.Builder uriBuilder = Uri
				.parse("http://mobile.tutorapp.example/teacherCenter/uploadPhoto")
				.buildUpon();
		String url = buildUrl(uriBuilder);

		// A new OkHttpClient is created on every upload, so no connection pool or settings are
		// shared between uploads.
		OkHttpClient client = new OkHttpClient();

		String fileName = file.getName();

		// The media type is image/ plus the text after the last dot, e.g. photo.jpeg gives
		// image/jpeg. A name without a dot gives lastIndexOf -1, so substring(0) takes the whole
		// name, e.g. avatar gives image/avatar.
		MediaType mediaType = MediaType.parse("image/"
				+ fileName.substring(fileName.lastIndexOf(".") + 1,
				fileName.length()));

		// 生成带文件的请求体
		MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
				.addFormDataPart("file", fileName, RequestBody.create(mediaType, file)).build();

		// enqueue returns at once; success or failure arrives only through callback's onResponse
		// or onFailure.
		client.newCall(new Request.Builder().url(url).post(body).build()).enqueue(callback);

	}


	/**
	 * Takes no arguments, so the URL is the bare endpoint; GsonRequest parses the reply into
	 * LanguageResponse.
	 */
	public static void getLanguageList(Response.Listener<LanguageResponse> listener,
			Response.ErrorListener errorListener) {
		Uri.Builder uriBuilder = Uri
				.parse("http://mobile.tutorapp.example/language/list").buildUpon();
		String url = buildUrl(uriBuilder);
		GsonRequest<LanguageResponse> request = new GsonRequest<LanguageResponse>(
				Method.POST, url, LanguageResponse.class, listener,
				errorListener, false);
		NetworkManager.getRequestQueue().add(request);
	}

	/**
	 * 获取订单列表
	 * @param listener
	 * @param errorListener
	 * @param userId
	 * @param status
	 * @param nextPageNum
	 */
	public static void getOrderList(Response.Listener<OrderListResponse> listener,
			Response.ErrorListener errorListener, String userId, int status, int nextPageNum) {
		// status and nextPageNum are converted with String.valueOf, giving the same text as the ""
		// + n form used elsewhere. The page size is fixed at 20, e.g. status 1 and page 3 give
		// status=1&pageNum=3&pageSize=20.
		Uri.Builder uriBuilder = Uri
				.parse("http://mobile.tutorapp.example/teacher/v2/orderList")
				.buildUpon();
		uriBuilder.appendQueryParameter("userId", userId);
		uriBuilder.appendQueryParameter("status", String.valueOf(status));
		uriBuilder.appendQueryParameter("pageNum", String.valueOf(nextPageNum));
		uriBuilder.appendQueryParameter("pageSize", "20");
		String url = buildUrl(uriBuilder);
		ChineseBon.printDebug(url);
		GsonRequest<OrderListResponse> request = new GsonRequest<OrderListResponse>(
				Method.POST, url, OrderListResponse.class, listener,
				errorListener, false);
		NetworkManager.getRequestQueue().add(request);
	}

	/**
	 * Looks up one order by its int id alone; no userId is sent, and the reply is parsed into
	 * OrderDetail.
	 */
	public static void getOrderDetail(Response.Listener<OrderDetail> listener,
			Response.ErrorListener errorListener, int orderId) {
		Uri.Builder uriBuilder = Uri
				.parse("http://mobile.tutorapp.example/teacher/v2/orderDetail")
				.buildUpon();
		uriBuilder.appendQueryParameter("orderId", "" + orderId);
		String url = buildUrl(uriBuilder);
		ResponseGsonRequest<OrderDetail> request = new ResponseGsonRequest<OrderDetail>(
				Method.POST, url, OrderDetail.class, listener,
				errorListener, false);
		NetworkManager.getInstance().addToRequestQueue(request);
	}

	/**
	 * phoneNum is sent in the query string without any format check, and the reply is raw text.
	 */
	public static void sendSms(Response.Listener<String> listener,
			Response.ErrorListener errorListener, String phoneNum) {
		Uri.Builder uriBuilder = Uri.parse("http://mobile.tutorapp.example/sms/send").buildUpon();
		uriBuilder.appendQueryParameter("phone", phoneNum);
		String url = buildUrl(uriBuilder);
		ChineseBon.printDebug(url);
		StringRequest request = new StringRequest(Method.POST, url, listener, errorListener);
		NetworkManager.getRequestQueue().add(request);
	}

	/**
	 * 课程管理
	 * @param listener
	 * @param errorListener
	 * @param userId
	 * @param productId
	 */
	public static void getCourseManager(Response.Listener<CourseInfo> listener,
			Response.ErrorListener errorListener, String userId, int productId) {
		// productId selects the course and userId the teacher; the reply is parsed into
		// CourseInfo.
		Uri.Builder uriBuilder = Uri
				.parse("http://mobile.tutorapp.example/teacher/v2/courseManager")
				.buildUpon();
		uriBuilder.appendQueryParameter("userId", userId);
		uriBuilder.appendQueryParameter("productId", "" + productId);
		String url = buildUrl(uriBuilder);
		ResponseGsonRequest<CourseInfo> request = new ResponseGsonRequest<CourseInfo>(
				Method.POST, url, CourseInfo.class, listener,
				errorListener, false);
		NetworkManager.getInstance().addToRequestQueue(request);
	}

	/**
	 * 获取老师课程列表
	 * @param listener
	 * @param errorListener
	 * @param userId
	 * @param status
	 * @param pageNum
	 */
	public static void getPublishedCourses(Response.Listener<String> listener,
			Response.ErrorListener errorListener, String userId, int status, int pageNum) {
		// Same paging shape as getOrderList, with a fixed size of 20, but the reply is left as raw
		// text for the caller to parse.
		Uri.Builder uriBuilder = Uri
				.parse("http://mobile.tutorapp.example/teacher/v2/publishedOne2OneCourses")
				.buildUpon();
		uriBuilder.appendQueryParameter("userId", userId);
		uriBuilder.appendQueryParameter("status", "" + status);
		uriBuilder.appendQueryParameter("pageNum", "" + pageNum);
		uriBuilder.appendQueryParameter("pageSize", "20");

		String url = buildUrl(uriBuilder);
		StringRequest request = new StringRequest(Method.POST, url, listener,
				errorListener);
		NetworkManager.getInstance().addToRequestQueue(request);
	}

	/**
	 * 意见反馈
	 * @param listener
	 * @param errorListener
	 * @param userId
	 * @param content
	 */
	public static void saveFeedback(Response.Listener<String> listener,
			Response.ErrorListener errorListener, String userId, String content) {

		// Free-text content goes in the query string, so long feedback makes a long URL;
		// Uri.Builder encodes any reserved characters in it.
		Uri.Builder uriBuilder = Uri.parse("http://mobile.tutorapp.example/teacher/v2/saveFeedBack").buildUpon();
		uriBuilder.appendQueryParameter("userId", userId);
		uriBuilder.appendQueryParameter("content", content);
		String url = buildUrl(uriBuilder);
		ChineseBon.printDebug(url);
		StringRequest request = new StringRequest(Method.POST, url, listener, errorListener);
		NetworkManager.getRequestQueue().add(request);
	}

	/**
	 * 老师空闲时间表
	 * @param listener
	 * @param errorListener
	 * @param zoneId
	 * @param data
	 * @param userId
	 */
	public static void addTeacherAvailableTime(Response.Listener<String> listener,
			Response.ErrorListener errorListener, String zoneId, String data, String userId) {
		// data is sent as one pre-formatted query value alongside zoneId and userId; nothing here
		// checks or splits it.
		Uri.Builder uriBuilder = Uri.parse("http://mobile.tutorapp.example/teacher/v2/teacherAvailabletime/addBatchTeacherAvailablettime").buildUpon();
		uriBuilder.appendQueryParameter("zoneId", zoneId);
		uriBuilder.appendQueryParameter("data", data);
		uriBuilder.appendQueryParameter("userId", userId);
		String url = buildUrl(uriBuilder);
		ChineseBon.printDebug(url);
		StringRequest request = new StringRequest(Method.POST, url, listener, errorListener);
		NetworkManager.getRequestQueue().add(request);
	}

	/**
	 * 添加银行卡
	 * @param listener
	 * @param errorListener
	 * @param userId
	 * @param cardId
	 * @param paymentName
	 */
	public static void insertCardInfo(Response.Listener<String> listener,
			Response.ErrorListener errorListener, String userId, String cardId, String paymentName) {
		// Sends cardId and paymentName with the userId appended last; the reply is raw text.
		Uri.Builder uriBuilder = Uri.parse("http://mobile.tutorapp.example/teacherCenter/userAccount/insertPsUserCardinfo").buildUpon();
		uriBuilder.appendQueryParameter("cardId", cardId);
		uriBuilder.appendQueryParameter("paymentName", paymentName);
		appendUserId(uriBuilder, userId);
		String url = buildUrl(uriBuilder);
		StringRequest request = new StringRequest(Method.POST, url, listener, errorListener);
		NetworkManager.getRequestQueue().add(request);
	}

	/**
	 * 修改银行卡
	 * @param listener
	 * @param errorListener
	 * @param id
	 * @param userId
	 * @param cardId
	 * @param paymentName
	 */
	public static void updateCardInfo(Response.Listener<String> listener,
			Response.ErrorListener errorListener, String id, String userId, String cardId, String paymentName) {
		// id is sent as its own pair, separate from cardId; otherwise the request has the same
		// shape as insertCardInfo.
		Uri.Builder uriBuilder = Uri.parse("http://mobile.tutorapp.example/teacherCenter/userAccount/updatePsUserCardinfo").buildUpon();
		uriBuilder.appendQueryParameter("cardId", cardId);
		uriBuilder.appendQueryParameter("paymentName", paymentName);
		uriBuilder.appendQueryParameter("id", id);
		appendUserId(uriBuilder, userId);
		String url = buildUrl(uriBuilder);
		StringRequest request = new StringRequest(Method.POST, url, listener, errorListener);
		NetworkManager.getRequestQueue().add(request);
	}

	/**
	 * 添加教育经历
	 * @param listener
	 * @param errorListener
	 * @param title
	 * @param expDesc
	 * @param startTime
	 * @param endTime
	 * @param userId
	 */
	public static void insertTeacherExpInfo(Response.Listener<String> listener,
			Response.ErrorListener errorListener, String title, String expDesc, final String startTime, final String endTime, String userId) {
		// Sends the same four text fields as updateTeacherExpInfo, but without expId and with
		// userId appended.
		Uri.Builder uriBuilder = Uri.parse("http://mobile.tutorapp.example/teacherCenter/insertTeacherExpInfo").buildUpon();
		uriBuilder.appendQueryParameter("title", title);
		uriBuilder.appendQueryParameter("expDesc", expDesc);
		uriBuilder.appendQueryParameter("startTime", startTime);
		uriBuilder.appendQueryParameter("endTime", endTime);
		appendUserId(uriBuilder, userId);
		String url = buildUrl(uriBuilder);
		StringRequest request = new StringRequest(Method.POST, url, listener, errorListener);
		NetworkManager.getRequestQueue().add(request);
	}

	/**
	 * 获取时区集合
	 * @param listener
	 * @param errorListener
	 */
	public static void getTimeZoneList(Response.Listener<TimeZoneResponse> listener,
			Response.ErrorListener errorListener) {
		// Parameterless list call; GsonRequest parses the reply into TimeZoneResponse.
		Uri.Builder uriBuilder = Uri.parse("http://mobile.tutorapp.example/timeZone/list").buildUpon();
		String url = buildUrl(uriBuilder);
		ChineseBon.printDebug(url);
		GsonRequest<TimeZoneResponse> request = new GsonRequest<TimeZoneResponse>(
				Method.POST, url, TimeZoneResponse.class, listener,
				errorListener, false);
		NetworkManager.getRequestQueue().add(request);
	}

	/**
	 * 发送验证邮箱
	 * @param listener
	 * @param errorListener
	 * @param userId
	 */
	public static void sendVerifyEmail(Response.Listener<String> listener,
			Response.ErrorListener errorListener, String userId) {
		// Only userId is sent, and no email address is passed from this side.
		Uri.Builder uriBuilder = Uri.parse("http://mobile.tutorapp.example/user/sendVerifyEmail").buildUpon();
		uriBuilder.appendQueryParameter("userId", userId);
		String url = buildUrl(uriBuilder);
		ChineseBon.printDebug(url);
		StringRequest request = new StringRequest(Method.POST, url, listener, errorListener);
		NetworkManager.getRequestQueue().add(request);
	}

	/**
	 * 获取老师评价列表
	 * @param listener
	 * @param errorListener
	 * @param userId
	 * @param pageNum
	 */
	public static void getMyReviews(Response.Listener<ReviewsInfo> listener,
			Response.ErrorListener errorListener, String userId, int pageNum) {
		// Lists the teacher's reviews 20 per page. getCourseReviews narrows the same kind of
		// listing to one productId and parses into the same ReviewsInfo type.
		Uri.Builder uriBuilder = Uri.parse("http://mobile.tutorapp.example/teacher/v2/myEvaluteList").buildUpon();
		uriBuilder.appendQueryParameter("userId", userId);
		uriBuilder.appendQueryParameter("pageNum", "" + pageNum);
		uriBuilder.appendQueryParameter("pageSize", "20");
		String url = buildUrl(uriBuilder);
		ResponseGsonRequest<ReviewsInfo> request = new ResponseGsonRequest<ReviewsInfo>(
				Method.POST, url, ReviewsInfo.class, listener,
				errorListener, false);
		NetworkManager.getInstance().addToRequestQueue(request);
	}

	/**
	 * 获取老师课程评价列表
	 * @param listener
	 * @param errorListener
	 * @param userId
	 * @param productId
	 * @param pageNum
	 */
	public static void getCourseReviews(Response.Listener<ReviewsInfo> listener,
			Response.ErrorListener errorListener, String userId, int productId, int pageNum) {
		Uri.Builder uriBuilder = Uri.parse("http://mobile.tutorapp.example/teacher/v2/evaluteList").buildUpon();
		uriBuilder.appendQueryParameter("userId", userId);
		uriBuilder.appendQueryParameter("productId", "" + productId);
		uriBuilder.appendQueryParameter("pageNum", "" + pageNum);
		uriBuilder.appendQueryParameter("pageSize", "20");
		String url = buildUrl(uriBuilder);
		ResponseGsonRequest<ReviewsInfo> request = new ResponseGsonRequest<ReviewsInfo>(
				Method.POST, url, ReviewsInfo.class, listener,
				errorListener, false);
		NetworkManager.getInstance().addToRequestQueue(request);
	}

	/**
	 * 查询审核状态
	 * @param listener
	 * @param errorListener
	 * @param userId
	 * @param auditType 审核类型
	 */
	public static void queryAudit(Response.Listener<AuditInfo> listener,
			Response.ErrorListener errorListener, String userId, String auditType) {
		// auditType is a caller-supplied string here, while updateTeacherAudit builds it from an
		// int itemId.
		Uri.Builder uriBuilder = Uri.parse("http://mobile.tutorapp.example/teacherCenter/userAudit/queryAuditByUserIdAndItemID").buildUpon();
		uriBuilder.appendQueryParameter("auditType", auditType);
		appendUserId(uriBuilder, userId);
		String url = buildUrl(uriBuilder);
		ResponseGsonRequest<AuditInfo> request = new ResponseGsonRequest<AuditInfo>(
				Method.POST, url, AuditInfo.class, listener,
				errorListener, false);
		NetworkManager.getRequestQueue().add(request);
	}

	/**
	 * 提交资质审核
	 * @param listener
	 * @param errorListener
	 * @param itemId 审核类型（1：身份信息，2：学历，其他：执教证明）
	 * @param teacherInfo 提交的资料
	 */
	public static void updateTeacherAudit(Response.Listener<String> listener,
			Response.ErrorListener errorListener, int itemId, TeacherInfo teacherInfo) {

		// teacherInfo must be non-null, because its getters are called before any branch.
		Uri.Builder uriBuilder = Uri.parse("http://mobile.tutorapp.example/teacherCenter/userAudit/updateTeacherAduitInfo").buildUpon();
		uriBuilder.appendQueryParameter("auditType", ""+itemId);
		uriBuilder.appendQueryParameter("teacherId", ""+teacherInfo.getTeacherId());
		// appendUserId returns the same builder, so this reassignment keeps pointing at the same
		// object.
		uriBuilder = appendUserId(uriBuilder, teacherInfo.getUserId()+"");
		// 身份证号和验证码放在请求体中，不进地址和日志
		final Map<String, String> params = new HashMap<String, String>();
		// itemId selects the fields to send. 1 puts fullname, phone and idCardPicture in the URL
		// and idCardNo and verifyCode in the body; 2 sends highDegr and eduPic; any other number,
		// e.g. 3, sends only teachPic.
		if (itemId==1) {
			uriBuilder.appendQueryParameter("fullname", teacherInfo.getFullname());
			params.put("idCardNo", teacherInfo.getIdCardNo());
			uriBuilder.appendQueryParameter("phone", teacherInfo.getPhone());
			params.put("verifyCode", teacherInfo.getYzm());
			uriBuilder.appendQueryParameter("idCardPicture", teacherInfo.getIdCardPicture());
		}else if (itemId==2) {
			// For every itemId except 1 the body map stays empty; Volley's getBody returns null
			// for an empty map, so only the query string is sent.
			uriBuilder.appendQueryParameter("highDegr", teacherInfo.getHighDegr()+"");
			uriBuilder.appendQueryParameter("eduPic", teacherInfo.getEduPic());
		}else {
			uriBuilder.appendQueryParameter("teachPic", teacherInfo.getTeachPic());
		}
		String url = buildUrl(uriBuilder);
		// getParams is read at send time, so the map must not be changed after the request is
		// queued.
		StringRequest request = new StringRequest(Method.POST, url, listener, errorListener) {
			@Override
			protected Map<String, String> getParams() {
				return params;
			}
		};
		NetworkManager.getRequestQueue().add(request);
	}

	/**
	 * 退出one2one课程
	 * @param listener
	 * @param errorListener
	 * @param userId
	 * @param productId
	 */
	public static void quitCourse(Response.Listener<String> listener,
			Response.ErrorListener errorListener, String userId, int productId) {
		// quitCourse, enterCourse and deleteCourse send the same userId and productId pair and
		// differ only in endpoint. Each reply is raw text.
		Uri.Builder uriBuilder = Uri.parse("http://mobile.tutorapp.example/teacher/v2/courseOut").buildUpon();
		uriBuilder.appendQueryParameter("userId", userId);
		uriBuilder.appendQueryParameter("productId", "" + productId);
		String url = buildUrl(uriBuilder);
		StringRequest request = new StringRequest(Method.POST, url, listener, errorListener);
		NetworkManager.getInstance().addToRequestQueue(request);
	}

	/**
	 * 加入one2one课程
	 * @param listener
	 * @param errorListener
	 * @param userId
	 * @param productId
	 */
	public static void enterCourse(Response.Listener<String> listener,
			Response.ErrorListener errorListener, String userId, int productId) {
		// Same parameters as quitCourse, posted to the courseIn endpoint.
		Uri.Builder uriBuilder = Uri.parse("http://mobile.tutorapp.example/teacher/v2/courseIn").buildUpon();
		uriBuilder.appendQueryParameter("userId", userId);
		uriBuilder.appendQueryParameter("productId", "" + productId);
		String url = buildUrl(uriBuilder);
		StringRequest request = new StringRequest(Method.POST, url, listener, errorListener);
		NetworkManager.getInstance().addToRequestQueue(request);
	}

	/**
	 * 删除one2one课程
	 * @param listener
	 * @param errorListener
	 * @param userId
	 * @param productId
	 */
	public static void deleteCourse(Response.Listener<String> listener
			, Response.ErrorListener errorListener, String userId, int productId) {
		// Same parameters again. Nothing here changes local state, so the caller must refresh any
		// course list it shows.
		Uri.Builder uriBuilder = Uri.parse("http://mobile.tutorapp.example/teacher/v2/courseDel").buildUpon();
		uriBuilder.appendQueryParameter("userId", userId);
		uriBuilder.appendQueryParameter("productId", "" + productId);
		String url = buildUrl(uriBuilder);
		StringRequest request = new StringRequest(Method.POST, url, listener, errorListener);
		NetworkManager.getInstance().addToRequestQueue(request);
	}

	/**
	 * 获取one2one购买者
	 * @param listener
	 * @param errorListener
	 * @param userId
	 * @param productId
	 * @param pageNum
	 */
	public static void getCourseBuyers(Response.Listener<String> listener,
			Response.ErrorListener errorListener, String userId, int productId, int pageNum) {
		// Pages the buyers of one product 20 at a time; the reply is raw text.
		Uri.Builder uriBuilder = Uri.parse("http://mobile.tutorapp.example/teacher/v2/courseBuyers").buildUpon();
		uriBuilder.appendQueryParameter("userId", userId);
		uriBuilder.appendQueryParameter("productId", "" + productId);
		uriBuilder.appendQueryParameter("pageNum", "" + pageNum);
		uriBuilder.appendQueryParameter("pageSize", "20");
		String url = buildUrl(uriBuilder);
		StringRequest request = new StringRequest(Method.POST, url, listener, errorListener);
		NetworkManager.getInstance().addToRequestQueue(request);
	}

	/**
	 * 提现
	 * @param listener
	 * @param errorListener
	 * @param userId
	 * @param cardId
	 * @param cashNum
	 */
	public static void withdrawApply(Response.Listener<String> listener,
			Response.ErrorListener errorListener, String userId, String cardId, String cashNum) {
		// cashNum is a string, so the amount reaches the server exactly as the caller formatted
		// it, e.g. "100.50"; no range or format check is made here.
		Uri.Builder uriBuilder = Uri.parse("http://mobile.tutorapp.example/teacherCenter/userAccount/withdrawApply").buildUpon();
		uriBuilder.appendQueryParameter("cardId", cardId);
		uriBuilder.appendQueryParameter("cashNum", cashNum);
		appendUserId(uriBuilder, userId);
		String url = buildUrl(uriBuilder);
		StringRequest request = new StringRequest(Method.POST, url, listener, errorListener);
		NetworkManager.getRequestQueue().add(request);
	}


	/**
	 * 获取banner列表
	 * @param listener
	 * @param errorListener
	 */
	public static void getBannerList(Response.Listener<RecommendAndCarousel> listener,
			Response.ErrorListener errorListener) {
		// Takes no arguments; the reply is parsed into RecommendAndCarousel.
		Uri.Builder uriBuilder = Uri.parse("http://mobile.tutorapp.example/teacher/v2/bannerlist").buildUpon();
		String url = buildUrl(uriBuilder);
		ResponseGsonRequest<RecommendAndCarousel> request = new ResponseGsonRequest<RecommendAndCarousel>(
				Method.POST, url, RecommendAndCarousel.class, listener,
				errorListener, false);
		NetworkManager.getInstance().addToRequestQueue(request);
	}

	/**
	 * 邮箱注册
	 */
	public static void register(Response.Listener<User> listener,
			Response.ErrorListener errorListener, String userName, String email,
			String pwd) {
		// nickname and email go in the URL and only pwd goes in the body. The URL skips buildUrl,
		// so it is not passed to printDebug.
		Uri.Builder uriBuilder = Uri
				.parse("http://mobile.tutorapp.example/teacher/v2/regist")
				.buildUpon();
		uriBuilder.appendQueryParameter("nickname", userName);
		uriBuilder.appendQueryParameter("email", email);
		final Map<String, String> params = new HashMap<String, String>();
		params.put("pwd", pwd);
		// zoneId is read from ChineseBon.getSpareTimeCode at call time and sent as its string
		// form.
		uriBuilder.appendQueryParameter("zoneId", "" + ChineseBon.getSpareTimeCode());

		// 密码放在请求体中，不进地址
		String url = uriBuilder.toString();
		// The reply is parsed into User, so a successful sign-up gives the caller the same type as
		// login.
		ResponseGsonRequest<User> request = new ResponseGsonRequest<User>(
				Method.POST, url, User.class, listener, errorListener, false) {
			@Override
			protected Map<String, String> getParams() {
				return params;
			}
		};
		NetworkManager.getRequestQueue().add(request);

	}


	/**
	 * 绑定邮箱
	 */
	public static void bindEmail(Response.Listener<User> listener,
			Response.ErrorListener errorListener, String userId, String email,
			String pwd) {
		// Same shape as register, with userId in place of nickname, and queued through
		// getInstance().addToRequestQueue.
		Uri.Builder uriBuilder = Uri
				.parse("http://mobile.tutorapp.example/user/bindEmail").buildUpon();
		uriBuilder.appendQueryParameter("userId", userId);
		uriBuilder.appendQueryParameter("email", email);
		final Map<String, String> params = new HashMap<String, String>();
		params.put("pwd", pwd);
		uriBuilder.appendQueryParameter("zoneId", "" + ChineseBon.getSpareTimeCode());
		// 密码放在请求体中，不进地址
		String url = uriBuilder.toString();
		ResponseGsonRequest<User> request = new ResponseGsonRequest<User>(
				Method.POST, url, User.class, listener, errorListener, false) {
			@Override
			protected Map<String, String> getParams() {
				return params;
			}
		};
		// The reply is parsed into User; the password is sent only in the form body.
		NetworkManager.getInstance().addToRequestQueue(request);

	}

	/**
	 * 根据老师userId获取老师个人详情页
	 * @param listener
	 * @param errorListener
	 * @param userId
	 */
	public static void getTeacherDetail(Response.Listener<TeacherInfo> listener,
			Response.ErrorListener errorListener, int userId) {
		// userId is an int here, unlike the String ids elsewhere, and this is one of the three GET
		// calls in the class.
		Uri.Builder uriBuilder = Uri.parse("http://mobile.tutorapp.example/usTeacher/usTeacherDetail").buildUpon();
		uriBuilder.appendQueryParameter("userId", userId + "");
		String url = buildUrl(uriBuilder);
		ResponseGsonRequest<TeacherInfo> request = new ResponseGsonRequest<TeacherInfo>(
				Method.GET, url, TeacherInfo.class, listener,
				errorListener, false);
		NetworkManager.getInstance().addToRequestQueue(request);
	}

	/**
	 * 查找所有国家
	 * @param listener
	 * @param errorListener
	 */
	public static void getCountryList(Response.Listener<CountryResponse> listener,
			Response.ErrorListener errorListener) {
		// Parameterless; GsonRequest parses the reply into CountryResponse.
		Uri.Builder uriBuilder = Uri
				.parse("http://mobile.tutorapp.example/country/list").buildUpon();
		String url = buildUrl(uriBuilder);
		GsonRequest<CountryResponse> request = new GsonRequest<CountryResponse>(
				Method.POST, url, CountryResponse.class, listener,
				errorListener, false);
		NetworkManager.getRequestQueue().add(request);
	}

	/**
	 * 获取最近一次订单信息
	 * @param listener
	 * @param errorListener
	 * @param userId
	 * @param tUserId
	 */
	public static void getLastOrderInfo(Response.Listener<ChatCourseResponse> listener,
			Response.ErrorListener errorListener, String userId, int tUserId) {
		// Sends two ids: userId as given, and tUserId as an int turned into text, e.g. 42 gives
		// tUserId=42.
		Uri.Builder uriBuilder = Uri
				.parse("http://mobile.tutorapp.example/teacher/v2/lastOrderInfo").buildUpon();
		uriBuilder.appendQueryParameter("userId", userId);
		uriBuilder.appendQueryParameter("tUserId", "" + tUserId);
		String url = buildUrl(uriBuilder);
		ChineseBon.printDebug(url);
		GsonRequest<ChatCourseResponse> request = new GsonRequest<ChatCourseResponse>(
				Method.POST, url, ChatCourseResponse.class, listener,
				errorListener, false);
		NetworkManager.getRequestQueue().add(request);
	}

	/**
	 * 获取订单课程进度
	 * @param userId
	 * @param orderId
	 */
	public static void getCourseSchedule(Response.Listener<CourseProgressResponse> listener,
			Response.ErrorListener errorListener, String userId, int orderId) {
		// Fetches the progress of one order for the given user and parses it into
		// CourseProgressResponse.
		Uri.Builder uriBuilder = Uri
				.parse("http://mobile.tutorapp.example/teacher/v2/courseSchedule").buildUpon();
		uriBuilder.appendQueryParameter("userId", userId);
		uriBuilder.appendQueryParameter("orderId", "" + orderId);
		String url = buildUrl(uriBuilder);
		ChineseBon.printDebug(url);
		GsonRequest<CourseProgressResponse> request = new GsonRequest<CourseProgressResponse>(
				Method.POST, url, CourseProgressResponse.class, listener,
				errorListener, false);
		NetworkManager.getRequestQueue().add(request);
	}

	/**
	 * 获取老师端版本信息
	 * @param listener
	 * @param errorListener
	 */
	public static void getTeacherEdition(Response.Listener<CBVersion> listener,
			Response.ErrorListener errorListener) {
		// Parameterless; the reply is parsed into CBVersion.
		Uri.Builder uriBuilder = Uri.parse("http://mobile.tutorapp.example/teacher/v2/teacherEdition").buildUpon();
		String url = buildUrl(uriBuilder);
		ResponseGsonRequest<CBVersion> request = new ResponseGsonRequest<CBVersion>(
				Method.POST, url, CBVersion.class, listener, errorListener, false);
		NetworkManager.getInstance().addToRequestQueue(request);
	}

	/**
	 * 删除教育经历
	 */
	public static void deleteTeacherExpInfo(Response.Listener<String> listener,
			Response.ErrorListener errorListener, String expId) {
		// Identifies the entry by expId alone; no userId is sent.
		Uri.Builder uriBuilder = Uri
				.parse("http://mobile.tutorapp.example/teacherCenter/deleteTeacherExpInfo").buildUpon();
		uriBuilder.appendQueryParameter("expId", expId);
		String url = buildUrl(uriBuilder);
		StringRequest request = new StringRequest(Method.POST, url, listener, errorListener);
		NetworkManager.getRequestQueue().add(request);
	}

	/**
	 * 获取系统资源
	 * @param listener
	 * @param errorListener
	 */
	public static void getSystemResources(Response.Listener<SystemResource> listener,
			Response.ErrorListener errorListener) {
		// Parameterless; the reply is parsed into SystemResource.
		Uri.Builder uriBuilder = Uri
				.parse("http://mobile.tutorapp.example/sys/getResources").buildUpon();
		String url = buildUrl(uriBuilder);
		ResponseGsonRequest<SystemResource> request = new ResponseGsonRequest<SystemResource>(
				Method.POST, url, SystemResource.class, listener,
				errorListener, false);
		NetworkManager.getRequestQueue().add(request);
	}

	/**
	 * 获取关于我们界面html
	 * @param listener
	 * @param errorListener
	 */
	public static void getAboutUs(Response.Listener<UrlBean> listener,
			Response.ErrorListener errorListener) {
		// getAboutUs, getUseClause and getHelp share one shape: no arguments and a reply parsed
		// into UrlBean. Only the endpoint differs.
		Uri.Builder uriBuilder = Uri.parse("http://mobile.tutorapp.example/sys/aboutUs").buildUpon();
		String url = buildUrl(uriBuilder);
		ChineseBon.printDebug(url);
		ResponseGsonRequest<UrlBean> request = new ResponseGsonRequest<UrlBean>(
				Method.POST, url, UrlBean.class, listener,
				errorListener, false);
		NetworkManager.getRequestQueue().add(request);

	}

	/**
	 * 获取使用条款html
	 * @param listener
	 * @param errorListener
	 */
	public static void getUseClause(Response.Listener<UrlBean> listener,
			Response.ErrorListener errorListener) {
		// Same shape as getAboutUs, pointed at the useClause endpoint.
		Uri.Builder uriBuilder = Uri.parse("http://mobile.tutorapp.example/sys/useClause")
				.buildUpon();
		String url = buildUrl(uriBuilder);
		ChineseBon.printDebug(url);
		ResponseGsonRequest<UrlBean> request = new ResponseGsonRequest<UrlBean>(
				Method.POST, url, UrlBean.class, listener,
				errorListener, false);
		NetworkManager.getRequestQueue().add(request);

	}

	/**
	 * 获取帮助中心html
	 * @param listener
	 * @param errorListener
	 */
	public static void getHelp(Response.Listener<UrlBean> listener,
			Response.ErrorListener errorListener) {
		// Same shape as getAboutUs, pointed at the teacher help endpoint.
		Uri.Builder uriBuilder = Uri.parse("http://mobile.tutorapp.example/teacher/v2/help")
				.buildUpon();
		String url = buildUrl(uriBuilder);
		ChineseBon.printDebug(url);
		ResponseGsonRequest<UrlBean> request = new ResponseGsonRequest<UrlBean>(
				Method.POST, url, UrlBean.class, listener,
				errorListener, false);
		NetworkManager.getRequestQueue().add(request);

	}

	/**
	 * 获取已添加的银行卡
	 * @param listener
	 * @param errorListener
	 * @param userId
	 */
	public static void getUserCardInfo(Response.Listener<CardInfo> listener,
			Response.ErrorListener errorListener, String userId) {
		// Lists the cards saved for userId. cardType is fixed rather than taken from the caller,
		// so other card types cannot be queried through this method.
		Uri.Builder uriBuilder = Uri.parse("http://mobile.tutorapp.example/teacherCenter/userAccount/getUserCardInfo").buildUpon();
		uriBuilder.appendQueryParameter("cardType", "3");//定死3
		appendUserId(uriBuilder, userId);
		String url = buildUrl(uriBuilder);
		ResponseGsonRequest<CardInfo> request = new ResponseGsonRequest<CardInfo>(
				Method.POST, url, CardInfo.class, listener,
				errorListener, false);
		NetworkManager.getRequestQueue().add(request);
	}

	/**
	 * 重置密码
	 * @param listener
	 * @param errorListener
	 * @param email
	 */
	public static void resetPassword(Response.Listener<String> listener,
			Response.ErrorListener errorListener, String email) {
		// A GET keyed only by email; the reply is raw text.
		Uri.Builder uriBuilder = Uri.parse("http://mobile.tutorapp.example/user/resetPwd").buildUpon();
		uriBuilder.appendQueryParameter("email", email);
		String url = buildUrl(uriBuilder);
		ChineseBon.printDebug(url);
		StringRequest request = new StringRequest(Method.GET, url, listener, errorListener);
		NetworkManager.getRequestQueue().add(request);
	}

	/**
	 * Posts userId and parses the reply into Contact.
	 */
	public static void getUserBasicInfo(Response.Listener<Contact> listener,
			Response.ErrorListener errorListener, String userId) {
		Uri.Builder uriBuilder = Uri.parse("http://mobile.tutorapp.example/user/userBasicInfo").buildUpon();
		uriBuilder.appendQueryParameter("userId", userId);
		String url = buildUrl(uriBuilder);
		ResponseGsonRequest<Contact> request = new ResponseGsonRequest<Contact>(
				Method.POST, url, Contact.class, listener,
				errorListener, false);
		NetworkManager.getInstance().addToRequestQueue(request);
	}

	/**
	 * 获取老师资料审核Info
	 * @param listener
	 * @param errorListener
	 * @param userId
	 */
	public static void getAuthInfo(Response.Listener<AuditBean> listener, Response.ErrorListener errorListener, String userId) {
		// Asks for the teacher's audit information as a whole, parsed into AuditBean; queryAudit
		// asks about a single auditType instead.
		Uri.Builder uriBuilder = Uri.parse("http://mobile.tutorapp.example/teacher/v2/authInfo").buildUpon();
		appendUserId(uriBuilder, userId);
		String url = buildUrl(uriBuilder);
		ResponseGsonRequest<AuditBean> request = new ResponseGsonRequest<AuditBean>(
				Method.POST, url, AuditBean.class, listener,
				errorListener, false);
		NetworkManager.getRequestQueue().add(request);
	}

}
