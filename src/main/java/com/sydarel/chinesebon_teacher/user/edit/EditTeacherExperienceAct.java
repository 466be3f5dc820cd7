/*
 * Lists the current teacher's teaching experiences in a one-column RecyclerView. onCreate builds
 * the toolbar and the list, then requests the data through MobileApi with this activity as both
 * the success and the error listener. onResponse parses the reply into Experience objects and
 * installs an ExperienceAdapter over the shared experiences list. addExperience waits for that
 * first reply before opening AddTeacherExperienceAct. onActivityResult merges a returned
 * Experience into the same list and refreshes the adapter.
 */
package com.sydarel.chinesebon_teacher.user.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.bean.Experience;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.http.bean.ListResponse;
import com.sydarel.chinesebon_teacher.user.edit.adapter.ExperienceAdapter;
import com.sydarel.chinesebon_teacher.widget.GridDecoration;

import java.util.ArrayList;
import java.util.List;

public class EditTeacherExperienceAct extends RightOutBaseAppCompatActivity implements View.OnClickListener
        ,Response.ErrorListener,Response.Listener<String>{
    private RecyclerView recyclerView;
    ExperienceAdapter adapter;
    private List<Experience> experiences;
    /**
     * Either reply sets this to true, so adding is blocked only until the first load attempt ends.
     */
    boolean loaded = false;

    public static String EXTRA_NEW="paramnew";
    public static String EXTRA_DATA="paramdata";
    /**
     * These are the result codes read in onActivityResult. Inside this class RESULT_CANCELED names
     * this field (1), not the Activity constant of the same name.
     */
    public static int RESULT_NEW=0;
    public static int RESULT_CANCELED=1;
    public static int RESULT_EDIT=2;

    public static void start(Activity activity){
        Intent intent=new Intent(activity,EditTeacherExperienceAct.class);  //跳转到新的activity上
        activity.startActivity(intent);
        ChineseBon.enterBackward(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_teacher_experience) ;
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar)) ;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//返回
        getSupportActionBar().setHomeButtonEnabled(true);
        initRecyclerView() ;
        loadExperiences();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A failed load still sets loaded, so the user can add entries to an empty list.
        Toast.makeText(this,error.getMessage(),Toast.LENGTH_SHORT).show();
        loaded = true;
    }

    @Override
    public void onResponse(String response) {
        // Set before parsing, so a reply that is empty, unreadable or holds an empty list still
        // enables addExperience.
        loaded = true;
        if(!TextUtils.isEmpty(response)) {
            Gson gson = new Gson();
            ListResponse<Experience> listResponse = null;
            try {
                // ExperienceListType carries the generic type, so Gson builds Experience objects
                // inside the ListResponse.
                listResponse = gson.fromJson(response,new ExperienceListType(this).getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            // With no entries, experiences and adapter stay null, and addExperience creates them
            // later.
            if(listResponse != null &&
                    listResponse.getData() != null && listResponse.getData().size() > 0) {
                experiences = listResponse.getData();
                adapter = new ExperienceAdapter(EditTeacherExperienceAct.this, experiences);
                recyclerView.setAdapter(adapter);
            }else {
                Toast.makeText(this, "未填写教学经历", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void addExperience(View view){
        if(loaded) {
            // The list and adapter must be created here because onActivityResult returns early
            // while either is null, so a result from the add screen would otherwise be dropped.
            if(experiences == null) {
                experiences = new ArrayList<Experience>();
                adapter = new ExperienceAdapter(EditTeacherExperienceAct.this, experiences);
                recyclerView.setAdapter(adapter);
            }
            Intent add = new Intent(EditTeacherExperienceAct.this, AddTeacherExperienceAct.class);
            add.putExtra(EditTeacherExperienceAct.EXTRA_NEW,true);
            AddTeacherExperienceAct.start(EditTeacherExperienceAct.this, add);
        }
    }


    public void initRecyclerView(){
        recyclerView = (RecyclerView)findViewById(R.id.rv_experiences) ;
        // A span count of 1 makes the grid a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getBaseContext(), 1));
        recyclerView.addItemDecoration(new GridDecoration(ChineseBon.pxToDp(this,30.0F)));
    }

    public void loadExperiences(){
        // The user id is sent as a decimal string, which requires the global current user and its
        // id to be set.
        MobileApi.getTeacherExpInfo(this,this,""+ChineseBon.currentUser.getUserId().intValue());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_CANCELED)return;
        if(experiences==null||adapter==null)return;
        if(resultCode==RESULT_NEW){
            //新建的事件
            experiences.add((Experience)data.getSerializableExtra(EXTRA_DATA));
            adapter.notifyDataSetChanged();
            ChineseBon.logTest("onActivityResult--------->resultNew");
        }else if(resultCode==RESULT_EDIT){
            //正在编辑拉
            int index=data.getFlags();
            // The edited entry's position comes from the Intent's flags. Removing and then
            // inserting at that index replaces the entry in place, so an index of 2 swaps the
            // third item and keeps the order.
            experiences.remove(index);
            experiences.add(index,(Experience)data.getSerializableExtra(EXTRA_DATA));
            adapter.notifyDataSetChanged();
            ChineseBon.logTest("onActivityResult--------->result"+data.getFlags()+"...."+data.getSerializableExtra(EXTRA_DATA));
        }
    }
}
