/*
 * Chat tab that lists ChatManager's conversations, each row showing the peer's display name over a
 * summary of the last message, next to a contacts pane that two tab buttons toggle. onResume
 * registers the fragment as a message listener and rebuilds the list, and onPause unregisters it.
 * A message arriving in between posts refreshTask to the list view, so the rebuild runs on the UI
 * thread. conversationIds is filled in step with the adapter rows, so a tapped position maps back
 * to a conversation id. The static visible flag is true only while the fragment is both resumed
 * and not hidden.
 */
package com.sydarel.chinesebon_teacher.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.bean.Contact;
import com.sydarel.chinesebon_teacher.chat.contact.ContactFragment;
import com.sydarel.chinesebon_teacher.chat.contact2.ContactDao;
import com.sydarel.chinesebon_teacher.chat.message.ChatActivity;
import com.sydarel.chinesebon_teacher.chat.message.SystemMessageActivity;
import com.sydarel.chinesebon_teacher.chat.messaging.ChatManager;
import com.sydarel.chinesebon_teacher.chat.messaging.MessageListener;
import com.sydarel.chinesebon_teacher.home.BaseHomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Home chat tab: the conversations, newest first, and the contact list (ContactFragment). The
 * system accounts 148, 149 and 150 open SystemMessageActivity, everyone else ChatActivity.
 */
public class HomeChatFragment extends BaseHomeFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener, MessageListener<EMMessage> {

    /** True while this tab is on screen; HyphenateChatManager then posts no notification. */
    public static boolean visible = false;

    /**
     * The two panes onClick switches between; after any tab tap exactly one of them is visible.
     */
    View conversationsLayout;
    View contactsLayout;
    ListView conversationList;
    /**
     * Parallel to the rows of the current adapter: loadConversations clears and refills it in the
     * same loop that builds the rows, so entry i is the id behind row i.
     */
    List<String> conversationIds = new ArrayList<>();
    /**
     * One task instance, bound to this fragment, is reused for every post.
     */
    Runnable refreshTask = new ConversationRefreshTask(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_chat, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        conversationsLayout = view.findViewById(R.id.home_chat_conversations);
        contactsLayout = view.findViewById(R.id.home_chat_contacts);
        conversationList = (ListView) view.findViewById(R.id.home_chat_conversation_list);
        // The list shows this view instead whenever the adapter has no rows.
        conversationList.setEmptyView(view.findViewById(R.id.home_chat_empty));
        conversationList.setOnItemClickListener(this);
        view.findViewById(R.id.home_chat_conversations_tab).setOnClickListener(this);
        view.findViewById(R.id.home_chat_contacts_tab).setOnClickListener(this);
        // After a re-creation the child manager has already restored ContactFragment into this
        // container, so adding it again would stack a second copy.
        if (getChildFragmentManager().findFragmentById(R.id.home_chat_contacts) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.home_chat_contacts, new ContactFragment()).commit();
        }
    }

    @Override
    public void onClick(View v) {
        // Every click that does not come from the contacts tab, here only the conversations tab,
        // shows the conversations pane.
        boolean contacts = v.getId() == R.id.home_chat_contacts_tab;
        contactsLayout.setVisibility(contacts ? View.VISIBLE : View.GONE);
        conversationsLayout.setVisibility(contacts ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // HomeActivity shows and hides its tabs with transactions, so this fragment can be resumed
        // while hidden; being resumed alone does not mean being on screen.
        visible = !isHidden();
        // Registered only between onResume and onPause, so no message callbacks arrive while the
        // fragment is paused.
        ChatManager.getInstance().addMessageListener(this);
        // The rebuild picks up any messages that arrived while the fragment was paused and not
        // listening.
        loadConversations();
    }

    @Override
    public void onPause() {
        super.onPause();
        visible = false;
        ChatManager.getInstance().removeMessageListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Being unhidden while paused leaves visible false; onResume sets it once the fragment is
        // resumed.
        visible = !hidden && isResumed();
        if (!hidden) {
            loadConversations();
        }
    }

    /** Called on the chat SDK's thread; the list is rebuilt on the UI thread. */
    @Override
    public void onMessagesReceived(List<EMMessage> messages) {
        // Posting to the view queues the task on the UI thread, and the task checks that the
        // fragment is attached before rebuilding.
        conversationList.post(refreshTask);
    }

    /**
     * Builds a new adapter from scratch in the order ChatManager returns the conversations. For
     * example, a contact whose nick is "Li" and whose last message is the text "hi" gives the row
     * "Li\nhi".
     */
    void loadConversations() {
        List<EMConversation> conversations = ChatManager.getInstance().getConversations();
        List<String> rows = new ArrayList<>();
        conversationIds.clear();
        for (EMConversation conversation : conversations) {
            String userId = conversation.conversationId();
            conversationIds.add(userId);
            rows.add(getName(userId) + "\n" + getSummary(conversation.getLastMessage()));
        }
        conversationList.setAdapter(new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1, rows));
    }

    /**
     * The three system ids map to fixed string resources. Any other id is looked up among the
     * stored contacts and falls back to the raw id, so id "200" with no stored contact shows as
     * "200".
     */
    private String getName(String userId) {
        if ("148".equals(userId)) {
            return getString(R.string.message_system);
        } else if ("149".equals(userId)) {
            return getString(R.string.lesson_change_request);
        } else if ("150".equals(userId)) {
            return getString(R.string.lesson_room_close);
        }
        Contact contact = ContactDao.getContact(getActivity(), userId);
        return contact != null ? contact.getNick() : userId;
    }

    /**
     * A text message shows its own body, voice and image messages show a bracketed label, and
     * every other type shows one generic label.
     */
    private String getSummary(EMMessage message) {
        switch (message.getType()) {
            case TXT:
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case VOICE:
                return "[语音]";
            case IMAGE:
                return "[图片]";
            default:
                return "新消息";
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes conversationIds, which was filled by the same loadConversations
        // call that built the adapter behind this row.
        String userId = conversationIds.get(position);
        // The same three ids that getName gives fixed titles.
        if ("148".equals(userId) || "149".equals(userId) || "150".equals(userId)) {
            SystemMessageActivity.start(getActivity(), userId);
        } else {
            ChatActivity.start(getActivity(), userId);
        }
    }
}
