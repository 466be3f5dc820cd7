/*
 * Runs a one-to-one chat screen with the user whose id arrives in the "userId" extra. onCreate
 * wires the input bar, the emotion and more panels, voice recording and the pull-to-refresh
 * message list to small listener classes, which call back into this activity's package-private
 * fields and methods. LoadChatMessagesTask loads messages into showMessages. Each send goes
 * through ChatManager and then reloads the adapter, and incoming messages arrive through the
 * MessageListener callback. The contact and the latest course order are fetched from the server
 * side by side, and a course, once found, adds a course-detail menu item.
 */
package com.sydarel.chinesebon_teacher.chat.message;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.bean.Contact;
import com.sydarel.chinesebon_teacher.bean.CourseChat;
import com.sydarel.chinesebon_teacher.chat.contact2.ContactDao;
import com.sydarel.chinesebon_teacher.chat.messaging.ChatManager;
import com.sydarel.chinesebon_teacher.chat.messaging.MessageListener;
import com.sydarel.chinesebon_teacher.courses.detail.CourseDetailActivity;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.http.bean.ChatCourseResponse;
import com.sydarel.chinesebon_teacher.widget.CBVoiceRecorderView;
import com.sydarel.chinesebon_teacher.widget.EmotionPagerView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.PathUtil;

import java.io.File;
import java.util.List;

/**
 * Acts as the Volley listener for the course request in loadCourse and as the ChatManager message
 * listener, which onCreate registers and onDestroy removes.
 */
public class ChatActivity extends RightOutBaseAppCompatActivity implements Response.ErrorListener, Response.Listener<ChatCourseResponse>, MessageListener<EMMessage> {

    // True while a chat screen is between onStart and onStop.
    public static boolean isForeground = false;

    PullToRefreshListView messageList;
    EditText inputEditText;
    View sendButton;
    View moreButton;

    View emotionPanel;
    private EmotionPagerView emotionPager;
    private LinearLayout emotionIndicator;

    private View emotionButton;

    private View cameraButton;
    private View galleryButton;

    View morePanel;

    View textInputArea;
    CBVoiceRecorderView voiceRecorderView;
    ImageView voiceToggleButton;
    View voiceHintView;
    ImageView voiceVolumeImage;

    Contact contact;
    private CourseChat course;
    /**
     * Null until the first load reaches showMessages; the send methods skip their reload while it
     * is null.
     */
    ChatMessageAdapter adapter;
    /**
     * Current page of messages; its first element anchors the next older-page load in
     * LoadChatMessagesTask.
     */
    List<EMMessage> messages;
    /**
     * Target file of the pending camera capture, kept so onActivityResult can find the picture
     * after the camera returns.
     */
    protected File cameraImageFile;
    /**
     * Five volume images that VoiceRecordCallback indexes by the recorder's power level.
     */
    protected Drawable[] volumeDrawables;

    /**
     * Id of the chat partner; every send, load and read mark uses it.
     */
    String userId;

    /**
     * Posting queues onRefreshComplete on the list view's message queue instead of running it
     * inside the current call.
     */
    private void postRefreshComplete() {
        this.messageList.post(refreshCompleteRunnable);
    }

    Runnable refreshCompleteRunnable = new ChatRefreshCompleteRunnable(this);

    /**
     * The first batch creates the adapter with the current contact, and later batches, such as
     * older pages, go to addMessages. In both cases the spinner is ended and the list is redrawn.
     */
    void showMessages(List<EMMessage> messages) {
        postRefreshComplete();
        if (this.adapter == null) {
            this.adapter = new ChatMessageAdapter(this, messages, contact);
            this.messageList.setAdapter(adapter);
        } else {
            this.adapter.addMessages(messages);
        }
        this.adapter.notifyDataSetChanged();
    }

    /**
     * The adapter exists once the first load finishes; before that the reload is skipped.
     * Reloading it makes the sent voice message appear.
     */
    void sendVoice(String path, int length) {
        // Hides the recording hint that VoiceRecordCallback showed when recording started.
        voiceHintView.setVisibility(View.GONE);
        ChatManager.getInstance().sendVoiceMessage(this.userId, path, length);
        if (this.adapter != null) {
            this.adapter.loadMessages();
        }
    }

    /**
     * A null or empty title leaves the current title, so a contact without a nick does not blank
     * the bar.
     */
    void setActionBarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && !TextUtils.isEmpty(title)) {
            actionBar.setTitle(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        Intent intent = getIntent();
        // Read first, because loadContact, the message load and loadCourse all use it.
        this.userId = intent.getStringExtra("userId");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Paired with removeMessageListener in onDestroy so the manager stops calling a destroyed
        // screen.
        ChatManager.getInstance().addMessageListener(this);

        // Order matters: index 0 is the level-1 image, and VoiceRecordCallback picks entries by
        // remainder of the array length.
        this.volumeDrawables = new Drawable[]{
                getResources().getDrawable(R.drawable.cb_ic_volume_1_white_24dp),
                getResources().getDrawable(R.drawable.cb_ic_volume_2_white_24dp),
                getResources().getDrawable(R.drawable.cb_ic_volume_3_white_24dp),
                getResources().getDrawable(R.drawable.cb_ic_volume_4_white_24dp),
                getResources().getDrawable(R.drawable.cb_ic_volume_5_white_24dp)
        };

        // Runs before the list exists; the server reply lands later in ContactLoadCallback, which
        // hands the contact to the adapter only if one exists by then.
        loadContact();

        this.inputEditText = (EditText) findViewById(R.id.et_input_message);
        this.inputEditText.setTextColor(getResources().getColor(R.color.blue));
        this.inputEditText.addTextChangedListener(new ChatInputWatcher(this));
        this.sendButton = findViewById(R.id.btn_send_message);
        this.sendButton.setOnClickListener(new SendClickListener(this));

        this.morePanel = findViewById(R.id.pl_chat_more);

        this.moreButton = findViewById(R.id.ib_more_options);
        this.moreButton.setOnClickListener(new MorePanelToggleListener(this));

        this.voiceHintView = findViewById(R.id.vw_voice_hint);
        this.voiceVolumeImage = (ImageView) findViewById(R.id.iv_voice_volume_hint);
        this.voiceToggleButton = (ImageView) findViewById(R.id.ib_toggle_input_type);
        this.voiceToggleButton.setOnClickListener(new VoiceToggleListener(this));
        this.voiceRecorderView = (CBVoiceRecorderView) findViewById(R.id.vw_voice_recorder);
        this.textInputArea = findViewById(R.id.pl_text_input);
        this.voiceRecorderView.setCBVoiceRecorderCallback(new VoiceRecordCallback(this));

        // The screen width is passed to the emotion pager, which also receives the input field, so
        // that field is set up before the pager.
        final int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        this.emotionPanel = findViewById(R.id.pl_chat_emotions);
        this.emotionPager = (EmotionPagerView) findViewById(R.id.vp_chat_emotions);
        this.emotionIndicator = (LinearLayout) findViewById(R.id.ll_emoticon_indicator);
        this.emotionPager.init(screenWidth, this.emotionIndicator, this.inputEditText);
        this.emotionButton = findViewById(R.id.btn_emoticons);
        this.emotionButton.setOnClickListener(new EmotionPanelToggleListener(this));

        this.cameraButton = findViewById(R.id.btn_camera);
        this.cameraButton.setOnClickListener(new CameraClickListener(this));
        this.galleryButton = findViewById(R.id.btn_picture);
        this.galleryButton.setOnClickListener(new GalleryClickListener(this));

        this.messageList = (PullToRefreshListView) findViewById(R.id.lv_chat_messages);
        this.messageList.setOnRefreshListener(new ChatRefreshListener(this));
        // Shows the spinner for the initial load; showMessages ends it.
        this.messageList.setRefreshing();

        // true requests the latest page and marks the conversation read.
        new LoadChatMessagesTask(this).execute(true);

        loadCourse();
    }

    private void loadCourse() {
        // This activity is both the success and the error listener; the request takes the chat
        // partner's id and the signed-in user's id.
        MobileApi.getLastOrderInfo(this, this, userId, ChineseBon.currentUser.getUserId());
    }

    @Override
    protected void onDestroy() {
        ChatManager.getInstance().removeMessageListener(this);
        super.onDestroy();
    }

    final void sendMessage() {
        String message = null;
        if (this.emotionPager != null) {
            // When the emotion pager exists, the text goes through
            // EmotionPagerView.imageIdToEmotion before trimming; otherwise the plain text is
            // trimmed.
            message = EmotionPagerView.imageIdToEmotion(this.inputEditText.getText()).trim();
        } else {
            message = this.inputEditText.getText().toString().trim();
        }
        // Whitespace-only input sends nothing, but the keyboard is still hidden and the buttons
        // are still reset below.
        if (!TextUtils.isEmpty(message)) {
            ChatManager.getInstance().sendTextMessage(userId, message);
            this.inputEditText.setText("");
            if (this.adapter != null) {
                // Reloading makes the sent message appear; before the first load finishes there is
                // no adapter to reload.
                this.adapter.loadMessages();
            }
        }
        ChineseBon.hideKeyboard(this, this.inputEditText);
        // Restores the idle input bar, with the more button shown and the send button hidden.
        this.moreButton.setVisibility(View.VISIBLE);
        this.sendButton.setVisibility(View.GONE);
    }

    /**
     * The course item shows once loadCourse has found a course; onResponse rebuilds the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (this.course != null) {
            menu.add(Menu.NONE, R.id.action_chat_course_detail, Menu.NONE, "课程详情")
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up hides the keyboard, then closes the screen with the exit transition.
        if (id == android.R.id.home) {
            ChineseBon.hideKeyboard(this, this.inputEditText);
            finish();
            ChineseBon.exitForward(this);
        } else if (id == R.id.action_chat_course_detail) {
            // Reachable only after onResponse has set a course and rebuilt the menu.
            CourseDetailActivity.start(this, this.course.getCourseId());
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadContact() {
        // The locally stored contact titles the bar at once; the server request may replace it
        // later.
        this.contact = ContactDao.getContact(this, userId);
        if (this.contact != null) {
            setActionBarTitle(this.contact.getNick());
        }
        MobileApi.getUserBasicInfo(new ContactLoadCallback(this), new ChatErrorListener(this), userId);
    }

    /**
     * Used by ChatRefreshListener; the label shows the current date and time in abbreviated form.
     */
    void updateLastUpdatedLabel(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(this, System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }

    protected void openCamera() {
        // Without mounted external storage there is nowhere to write the picture, so a toast is
        // shown and no camera starts.
        if (!ChineseBon.isExternalStorageMounted()) {
            Toast.makeText(this, R.string.external_storage_not_ready, Toast.LENGTH_SHORT).show();
            return;
        }
        // The name joins the signed-in chat account name, the current time in milliseconds and
        // .jpg. For example, account t1 at 1234 ms gives t11234.jpg, so repeated captures get
        // distinct files.
        this.cameraImageFile = new File(PathUtil.getInstance().getImagePath(), EMClient.getInstance().getCurrentUser()
                + System.currentTimeMillis() + ".jpg");
        // The camera app writes to this path, so its directory is created first.
        this.cameraImageFile.getParentFile().mkdirs();
        startActivityForResult(
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(this.cameraImageFile)),
                REQUEST_CODE_CAMERA);
    }

    /**
     * These request codes route results in onActivityResult, and the three values differ so each
     * result reaches its own branch.
     */
    private static final int REQUEST_CODE_CAMERA = 2;
    private static final int REQUEST_CODE_LOCAL = 3;
    protected static final int REQUEST_CODE_MAP = 1;

    protected void openGallery() {
        Intent intent;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, REQUEST_CODE_LOCAL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for all three requests.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAMERA) {
                // For the camera, the file written to cameraImageFile is the result, and it is
                // sent only if it exists.
                if (this.cameraImageFile != null && this.cameraImageFile.exists()) {
                    sendImage(this.cameraImageFile.getAbsolutePath());
                }
            } else if (requestCode == REQUEST_CODE_LOCAL) {
                if (data != null) {
                    Uri selectedImage = data.getData();
                    if (selectedImage != null) {
                        sendImageFromUri(selectedImage);
                    }
                }
            } else if (requestCode == REQUEST_CODE_MAP) {
                // Location results carry latitude, longitude and address extras. Missing
                // coordinates default to 0, and a missing or empty address shows an error toast
                // instead of sending.
                double latitude = data.getDoubleExtra("latitude", 0);
                double longitude = data.getDoubleExtra("longitude", 0);
                String locationAddress = data.getStringExtra("address");
                if (locationAddress != null && !locationAddress.equals("")) {
                    sendLocation(latitude, longitude, locationAddress);
                } else {
                    Toast.makeText(this, R.string.unable_to_get_loaction, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void sendImage(String path) {
        ChatManager.getInstance().sendImageMessage(userId, path);
        if (this.adapter != null) {
            this.adapter.loadMessages();
        }
    }


    /**
     * Resolves a picked image to a file path: through the media DATA column when the resolver
     * returns a cursor, otherwise by treating the URI's path as a file path.
     */
    protected void sendImageFromUri(Uri uri) {
        String filePath = null;
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            filePath = cursor.getString(columnIndex);
            cursor.close();
            // A null path, or the literal text "null", means there is no file to send, so a
            // centred toast is shown.
            if (filePath == null || filePath.equals("null")) {
                Toast toast = Toast.makeText(this, R.string.cannot_find_image, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            sendImage(filePath);
        } else {
            // With no cursor, the URI path itself is tried as a file, which must exist.
            File file = new File(uri.getPath());
            if (!file.exists()) {
                Toast toast = Toast.makeText(this, R.string.cannot_find_image, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            sendImage(file.getAbsolutePath());
        }
    }

    private void sendLocation(double latitude, double longitude, String locationAddress) {
        ChatManager.getInstance().sendLocationMessage(this.userId, latitude, longitude, locationAddress);
        if (this.adapter != null) {
            this.adapter.loadMessages();
        }
    }

    @Override
    public void onResponse(ChatCourseResponse response) {
        // A null reply or empty data clears the course, and the menu is not rebuilt in that case.
        if (response == null || response.getData() == null || response.getData().size() <= 0) {
            this.course = null;
        } else {
            // Only the first course in the reply is used.
            this.course = response.getData().get(0);
            // Rebuilds the menu so onCreateOptionsMenu adds the course-detail item.
            invalidateOptionsMenu();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.course = null;
    }

    @Override
    public void onMessagesReceived(List<EMMessage> messages) {
        // Incoming messages are handed to NewMessageRefresher on the UI thread, where the adapter
        // can be touched.
        runOnUiThread(new NewMessageRefresher(this, messages));
    }

    @Override
    protected void onStart() {
        super.onStart();
        isForeground = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isForeground = false;
    }

    /**
     * Launches the chat with the given partner id and applies the entering transition to the
     * caller.
     */
    public static void start(Activity context, String userId) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
        ChineseBon.enterBackward(context);
    }
}
