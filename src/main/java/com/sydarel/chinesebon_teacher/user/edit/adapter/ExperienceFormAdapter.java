/*
 * Renders an editable form as list rows, one per label, each prefilled from the value at the same
 * index. Rows 1, 2, 3 and 5 show a read-only TextView and open a picker on click (gender, date,
 * country, languages). Small listener classes call back into showGenderDialog, showDatePicker,
 * showCountryDialog and showLanguageDialog, and those pickers write their results back into the
 * row's views. Row 4 takes digits only, row 6 also shows its value as a hint, and the country and
 * language pickers read the lists given to the constructor.
 */
package com.sydarel.chinesebon_teacher.user.edit.adapter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.bean.Country;
import com.sydarel.chinesebon_teacher.bean.Language;
import com.sydarel.chinesebon_teacher.utils.DateUtils2;
import com.sydarel.chinesebon_teacher.widget.SimpleNoTitleDialog;

import java.util.Date;
import java.util.List;

public class ExperienceFormAdapter extends BaseAdapter{

    Activity activity ;
    List<Language> languages ;
    List<Country> countries ;
    /**
     * labels and values are parallel arrays indexed by row; getCount uses labels, so values needs
     * at least as many entries.
     */
    String[] labels ;
    String[] values ;

    public ExperienceFormAdapter(Activity activity, String[] labels, String[] values,
                                 List<Language> languages, List<Country> countries){
        this.activity = activity ;
        this.labels = labels ;
        this.values = values ;
        this.languages = languages;
        this.countries = countries;
    }

    @Override
    public int getCount() {
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        return labels[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored, so no view or listener
        // carries over from another position.
        View view = LayoutInflater.from(activity).inflate(R.layout.act_experience_info_item, null);
        TextView labelView = (TextView)view.findViewById(R.id.tv_label);
        EditText editText = (EditText)view.findViewById(R.id.et_value);
        TextView valueView = (TextView)view.findViewById(R.id.tv_value);
        // Each row starts as a plain text field, and the branches below switch picker rows to the
        // read-only TextView.
        valueView.setVisibility(View.GONE);
        editText.setVisibility(View.VISIBLE);
        labelView.setText(labels[position]);
        editText.setText(values[position]);
        if(position == 4) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // For the country row the hidden EditText keeps values[3] until a confirm replaces it with
        // the country id, while the TextView shows the name.
        if(position == 3) {
            valueView.setVisibility(View.VISIBLE);
            editText.setVisibility(View.GONE);
            view.setClickable(true);
            view.setFocusable(true);
            view.setOnClickListener(new CountryClickListener(this, valueView, editText));
            valueView.setText(values[position]);
        }else if(position == 5) {
            valueView.setVisibility(View.VISIBLE);
            editText.setVisibility(View.GONE);
            view.setClickable(true);
            view.setFocusable(true);
            view.setOnClickListener(new LanguageClickListener(this,  valueView, editText));
            valueView.setText(values[position]);
        }else if (position == 1) {
            valueView.setText(values[position]);
            valueView.setVisibility(View.VISIBLE);
            editText.setVisibility(View.GONE);
            view.setClickable(true);
            view.setFocusable(true);
            view.setOnClickListener(new GenderClickListener(this, valueView));
        }else if (position == 2) {
            valueView.setText(values[position]);
            valueView.setVisibility(View.VISIBLE);
            editText.setVisibility(View.GONE);
            view.setClickable(true);
            view.setFocusable(true);
            view.setOnClickListener(new BirthdayClickListener(this, valueView));
        }else if (position == 6) {
            valueView.setVisibility(View.GONE);
            editText.setVisibility(View.VISIBLE);
            // Row 6 keeps its value both as text (set above) and as the hint that shows once the
            // text is cleared.
            editText.setHint(values[position]);
            view.setClickable(true);
            view.setFocusable(true);
        }else
         {
             valueView.setVisibility(View.GONE);
             editText.setVisibility(View.VISIBLE);
        }
        return view;
    }


    /**
     * 性别选择弹出框
     */
    public void showGenderDialog(final TextView textView){
        final SimpleNoTitleDialog dialog = new SimpleNoTitleDialog(activity, SimpleNoTitleDialog.TYPE_GENDER);
        dialog.setOnItemSelectedListener(new GenderSelectListener(this, textView));
        dialog.show() ;
    }


    /**
     * 日期选择对话框
     */
    public void showDatePicker(final TextView targetView){
        // The picker opens on the date already shown, parsed by DateUtils2, or on the current time
        // when the view is empty.
        String dateStr = targetView.getText().toString().trim();
        Long millis;
        if (!TextUtils.isEmpty(dateStr)) {
            millis = DateUtils2.parseDateToMillis(dateStr);
        } else {
            millis = System.currentTimeMillis();
        }

        Date date = new Date(millis);
        // Date's getYear counts from 1900 and getMonth is zero-based, which is the month form
        // DatePickerDialog expects.
        int startYear = date.getYear() + 1900;
        int startMonth = date.getMonth();
        int startDay = date.getDate();
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DateSetTextListener(this, targetView), startYear, startMonth, startDay);
        // Capping the picker at the current time keeps future dates out.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }


    /**
     * Maps gender codes to labels: 1 and 2 give the two labels, and any other code gives an empty
     * string.
     */
    public String getGenderLabel(int gender){
        String label = "";
        if(gender == 1){
            label = "男" ;
        }else if(gender == 2){
            label = "女" ;
        }
        return label;

    }

    final void showCountryDialog(TextView textView, EditText editText){
        // With no countries loaded, the click does nothing.
        if(countries == null || countries.size() <= 0) return;
        String selectedCountry = textView.getText().toString();
        // This one-element array is shared by the select and confirm listeners. It starts at the
        // current country (else 0), so confirming without a tap keeps it.
        int[] countrySelection = new int[1];
        boolean[] selections = new boolean[countries.size()];
        String[] countryItems = new String[countries.size()];
        for(int i = 0; i < countries.size(); i++){
            Country country = countries.get(i);
            boolean checked = false;
            // The current text is matched against Chinese names; if several match, the last one
            // becomes the preselected index.
            if(selectedCountry != null && selectedCountry.equals(country.getNameZh())) {
                checked = true;
                countrySelection[0] = i;
            }
            selections[i] = checked;
            countryItems[i] = country.getNameZh();
        }

        // Cancel closes the dialog without touching the row.
        new AlertDialog.Builder(activity)
                .setTitle("国籍")
                .setSingleChoiceItems(countryItems, countrySelection[0], new CountrySelectListener(this, countrySelection))
                .setPositiveButton("确定", new CountryConfirmListener(this, countrySelection,editText,textView))
                .setNegativeButton("取消", null)
                .show();
    }


    final void showLanguageDialog(TextView textView, EditText editText){
        if(languages == null || languages.size() <= 0) return;
        String selectedLanguage = textView.getText().toString();
        String[] selectedLanguageNames = null;
        if(!TextUtils.isEmpty(selectedLanguage)) {
            // The shown names are split on commas, the same separator LanguageConfirmListener
            // writes, so the dialog reopens with the earlier picks checked.
            selectedLanguageNames = selectedLanguage.split(",");
        }
        boolean[] selections = new boolean[languages.size()];
        String[] languageItems = new String[languages.size()];
        for(int i = 0; i < languages.size(); i++){
            Language language = languages.get(i);
            boolean checked = false;
            if(selectedLanguageNames != null) {
                for(String name : selectedLanguageNames) {
                    if(name.equals(language.getLanguageName())) {
                        checked = true;
                    }
                }
            }
            selections[i] = checked;
            languageItems[i] = language.getLanguageName();
        }

        // selections is one array shared by the dialog and both listeners: LanguageChoiceListener
        // updates it on each tap and LanguageConfirmListener reads it on confirm, so cancelling
        // leaves the row unchanged.
        new AlertDialog.Builder(activity)
                .setTitle("擅长语言")
                .setMultiChoiceItems(languageItems, selections, new LanguageChoiceListener(this, selections))
                .setPositiveButton("确定", new LanguageConfirmListener(this, selections, editText, textView))
                .setNegativeButton("取消", null)
                .show();
    }

}
