/*
 * Edits the teacher's eight common profile fields in a list form and saves them to the server.
 * populateRows fills the values array from the shared current user and teacher info, then either
 * binds ExperienceFormAdapter at once or first requests the language and country lists. Those
 * lists are held in static fields, so later instances reuse them. On save, collectInputs reads the
 * row views into string fields and a TeacherInfo request is built from them. handleSaveResponse
 * then copies the same fields into the shared user and teacher info once the server answers
 * SUCCESS.
 */
package com.sydarel.chinesebon_teacher.user.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.bean.Country;
import com.sydarel.chinesebon_teacher.bean.Language;
import com.sydarel.chinesebon_teacher.bean.TeacherInfo;
import com.sydarel.chinesebon_teacher.bean.User;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.user.edit.adapter.ExperienceFormAdapter;
import com.sydarel.chinesebon_teacher.utils.DateUtils2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EditCommonInfoAct extends RightOutBaseAppCompatActivity implements Response.ErrorListener, Response.Listener {
	/**
	 * Labels and values are parallel arrays of eight entries, and index i of each describes the
	 * same row; collectInputs and populateRows both rely on this fixed order.
	 */
	String[] labels = { "昵称", "性别", "生日", "国籍", "教龄", "擅长语言", "联系电话", "兴趣爱好" };
	String[] values = { "--", "--", "--", "--", "--", "--", "--", "--" };
	ExperienceFormAdapter adapter;
	ListView listView;
	/**
	 * These are static, so once loaded they outlive this screen and later openings skip the list
	 * requests.
	 */
	static List<Language> languages;
	static List<Country> countries;
	User user;
	TeacherInfo teacherInfo;
	public static void start(Activity activity) {
		activity.startActivity(new Intent(activity, EditCommonInfoAct.class));
		ChineseBon.enterBackward(activity);
	}

	private void loadLanguages() {
		// Requests the language list only when none is cached; an empty list counts as not cached.
		if (languages == null || languages.size() <= 0) {
			MobileApi.getLanguageList(new LanguageResponseListener(this), new ErrorLogListener(this));
		}
	}
	
	/**
	 * Maps the displayed sex text to the numeric code sent to the server: "男" gives 1, "女" gives
	 * 2, and null, empty or any other text gives 0.
	 */
	public int sexToCode(String sex) {
		int code = 0;
		if (!TextUtils.isEmpty(sex)) {
			if (sex.equals("男")) {
				code = 1; 
			} else if (sex.equals("女")) {
				code = 2; 
			}
		}
		return code;
	}
	
	/**
	 * Maps a code back to display text: code 1 gives "男", while 2 and every other code, including
	 * 0, give "女".
	 */
	public String codeToSex(int code) {
		String sex = "女";
		if (code == 1) {
			sex = "男";
		} else if (code == 2) {
			sex = "女";
		}
		return sex;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_edit_common);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		listView = (ListView) findViewById(R.id.list);
		// Must run after listView is found, because bindAdapter may be called from here and sets
		// the adapter on it.
		populateRows();
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Toast.makeText(EditCommonInfoAct.this, error.getMessage(), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onResponse(Object response) {
		// Each response is handled as the result of a save, and the cast expects a String body.
		handleSaveResponse((String)response);
	}

	/**
	 * Relies on the fields that collectInputs filled before the request was sent; a code other
	 * than SUCCESS leaves the screen open and changes nothing.
	 */
	public void handleSaveResponse(String response) {
		ChineseBon.logTest(response);
		try {
			JSONObject obj = new JSONObject(response);
			if (obj.optString("code").equals("SUCCESS")) {
				Toast.makeText(EditCommonInfoAct.this, "保存成功", Toast.LENGTH_SHORT).show();
				TeacherInfo teacherInfo = ChineseBon.teacherInfo;
				User currentUser = ChineseBon.currentUser;
				// Creates the shared teacher info if none exists, so the saved values are kept
				// even when it was never loaded.
				if (teacherInfo == null) {
					teacherInfo = new TeacherInfo();
					ChineseBon.teacherInfo = teacherInfo;
				}
				// Only non-empty inputs overwrite the stored values, so a cleared field keeps its
				// previous local value.
				if (!TextUtils.isEmpty(nickname)) {
					teacherInfo.setNickname(nickname);
					currentUser.setNickname(nickname);
				}
				// A seniority that is not a whole number, such as "abc", is ignored here and the
				// old value stays.
				if (seniority != null) {
					try {
					teacherInfo.setSeniority(Integer.parseInt(seniority));
					} catch (Exception ex) {
						
					}
				}
				if (!TextUtils.isEmpty(language)) {
					currentUser.setLanguage(language);
					teacherInfo.setLanguage(language);
				}
				if (!TextUtils.isEmpty(phone)) {
					teacherInfo.setPhone(phone);
					currentUser.setPhone(phone);
				}
				if (!TextUtils.isEmpty(hobby)) {
					teacherInfo.setHobby(hobby);
					currentUser.setHobby(hobby);
				}
				if (!TextUtils.isEmpty(sex)) {
					teacherInfo.setSex(sexToCode(sex));
					currentUser.setSex(sexToCode(sex));
				}
				ChineseBon.printDebug("birthday:" + birthday);
				if (!TextUtils.isEmpty(birthday)) {
					teacherInfo.setBirthday(DateUtils2.parseDateToMillis(birthday));
					currentUser.setBirthday(DateUtils2.parseDateToMillis(birthday));
				}
				// 国籍
				if (!TextUtils.isEmpty(countryName)) {
					Country userCountry = currentUser.getCountryDic();
					if (userCountry != null) {
						userCountry.setNameZh(countryName);
						try {
							userCountry.setId(Integer.parseInt(countryId));
						} catch (Exception ex) {
							
						}
					} else {
						Country country = new Country();
						country.setNameZh(countryName);
						try {
							country.setId(Integer.parseInt(countryId));
						} catch (Exception ex) {
							
						}
						
						ChineseBon.currentUser.setCountryDic(country);
					}
					teacherInfo.setCountry(countryName);
					currentUser.setCountry(countryName);
				}
				finish();
				ChineseBon.exitForward(EditCommonInfoAct.this);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	// 昵称
	String nickname;
	// 教龄
	String seniority;
	// 所教语言。
	String language;
	// 电话
	String phone;
	// 兴趣爱好
	String hobby;
	// 性别
	String sex;
	// 生日
	String birthday;
	// 国家
	String countryName;
	// id of country
	String countryId;
	// 通用信息
	EditText nicknameEdit, seniorityEdit, languageEdit, phoneEdit, hobbyEdit, countryIdEdit;
	TextView languageView, sexView, birthdayView, countryView;
	
	/**
	 * Reads each row by its child position, so the eight rows must be laid out as the first eight
	 * children of the list. Rows 3 and 5 have both an edit field and a text view; country uses the
	 * id field of row 3, and language uses the text view of row 5.
	 */
	public void collectInputs() {
		for (int i = 0; i < 8; i++) {
			View view = listView.getChildAt(i);
			if (i == 0) { // nickname
				nicknameEdit = (EditText) view.findViewById(R.id.et_value);
			} else if (i == 1) { // 性别
				sexView = (TextView) view.findViewById(R.id.tv_value);
			} else if (i == 2) { // 生日
				birthdayView = (TextView) view.findViewById(R.id.tv_value);
			} else if (i == 3) { // 国籍
				countryIdEdit = (EditText) view.findViewById(R.id.et_value);
				countryView = (TextView) view.findViewById(R.id.tv_value);
			} else if (i == 4) { // 教龄
				seniorityEdit = (EditText) view.findViewById(R.id.et_value);
			} else if (i == 5) { // 擅长语言
				languageEdit = (EditText) view.findViewById(R.id.et_value);
				languageView = (TextView) view.findViewById(R.id.tv_value);
			} else if (i == 6) { // 联系电话
				phoneEdit = (EditText) view.findViewById(R.id.et_value);
			} else { // 兴趣爱好
				hobbyEdit = (EditText) view.findViewById(R.id.et_value);
			}
		}
		nickname = nicknameEdit.getText().toString();
		seniority = seniorityEdit.getText().toString();
		if (!TextUtils.isEmpty(seniority)) {
			// Strips the last character when the text contains "年", turning "5年" into "5" so it
			// can later be parsed as an integer.
			if (seniority.contains("年")) {
				seniority = seniority.substring(0, seniority.length()-1);
				ChineseBon.logTest("teacherYears---" + seniority);
			}
		} 
		// languageInput keeps the typed text, while language takes the displayed selection, and
		// the selection is the value that gets saved.
		languageInput = languageEdit.getText().toString();
		language = languageView.getText().toString();
		phone = phoneEdit.getText().toString();
		hobby = hobbyEdit.getText().toString();
		sex = sexView.getText().toString();
		birthday = birthdayView.getText().toString();
		countryName = countryView.getText().toString();
		countryId = countryIdEdit.getText().toString();
		ChineseBon.logTest(nickname + "---" + seniority + "---" + countryId);
	}

	// 擅长语言(Edit)
	String languageInput;
	
	public void populateRows() {
		ChineseBon.logTest("initData--");
		user = ChineseBon.currentUser;
		teacherInfo = ChineseBon.teacherInfo;
	
		if (user != null) {
			// Each pass sets only the entry matching its index; entries that are not filled keep
			// their "--" default.
			for (int i = 0; i < values.length; i++) {
				if (i == 0) {
					values[i] = TextUtils.isEmpty(user.getNickname()) ? "--"
							: user.getNickname();
				}
				if (i == 1) {
					// A missing sex shows "女", the same text codeToSex gives for unknown codes.
					values[i] = user.getSex() == null ? "女" : codeToSex(user.getSex()) ;
				}

				if (i == 2) {
					// A missing birthday is formatted as 0 milliseconds rather than left as "--".
					values[i] = DateUtils2
							.formatDate(Long.parseLong(user.getBirthday() == null ? "0"
									: user.getBirthday() + ""));
				}
				if (i == 3) {
					values[i] = user.getCountryDic() == null ? "--" : user
							.getCountryDic().getNameZh();
				}
				// Seniority is shown only when teacher info exists, with "年" appended, so 3 shows
				// as "3年"; otherwise the row keeps "--".
				if (teacherInfo != null) {
					if (i == 4) {
						values[i] = TextUtils.isEmpty( teacherInfo.getSeniority() + "") ? "--"
								: teacherInfo.getSeniority() + "年";
					}
				}
				if (i == 5) {
					values[i] = TextUtils.isEmpty(user.getLanguage()) ? "--"
							: user.getLanguage();
				}
				if (i == 6) {
					values[i] = TextUtils.isEmpty(user.getPhone()) ? "--"
							: user.getPhone();
				}
				if (i == 7) {
					values[i] = TextUtils.isEmpty(user.getHobby()) ? "请用中文填写您的兴趣爱好"
							: user.getHobby();
				}
			}
		}
		// If either list is missing, both are requested and the adapter is not bound here.
		if (languages == null || languages.size() <= 0 || countries == null || countries.size() <= 0) {
			loadLanguages();
			loadCountries();
		} else {
			bindAdapter();
		}
	}

	public void loadCountries() {
		// Unlike the language request, this one has no guard of its own, so it is sent whenever
		// populateRows finds either list missing.
		MobileApi.getCountryList(new CountryResponseListener(this), new IgnoreErrorListener(this));
	}

	public void bindAdapter() {
		// The adapter receives the same values array that populateRows filled, together with the
		// cached languages and countries.
		adapter = new ExperienceFormAdapter(EditCommonInfoAct.this, labels,
				values, languages, countries);
		listView.setAdapter(adapter);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_save, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			finish();
			ChineseBon.exitForward(this);
		} else if (id == R.id.action_save) {
			// 首先收集输入信息。
			collectInputs();
			TeacherInfo requestData = new TeacherInfo();
			requestData.setUserId(ChineseBon.currentUser.getUserId());
			requestData.setNickname(nickname);
			// A seniority that is empty or not a number is sent as 0.
			try {
				requestData.setSeniority(Integer.parseInt(seniority));
			} catch (Exception e) {
				requestData.setSeniority(0);
			}
			
			requestData.setLanguage(language);
			requestData.setPhone(phone);
			requestData.setHobby(hobby);
			// The country is sent by its id, while the name is used only locally in
			// handleSaveResponse.
			requestData.setCountry(countryId);
			requestData.setSex(sexToCode(sex));
			ChineseBon.logTest(sex + "-**--" + sexToCode(sex) + "--" + seniority);
			requestData.setBirthday(DateUtils2.parseDateToMillis(birthday));
			// This activity receives both the result and the error. The last argument is null
			// here, while the self-introduction screen passes its brief text in that position.
			MobileApi.updateUserInfo(EditCommonInfoAct.this, EditCommonInfoAct.this, requestData, null);
		}
		return true;
	}
}
