/*
 * Edits one profile field, chosen by the three extras that start() puts in and onCreate reads:
 * title, field key and current value. initViews shows only the matching editor: radio buttons for
 * "sex", a question spinner and answer box for "answer" (which also calls loadQuestions), or the
 * text field otherwise. submit sends "answer" through modifyUserQa and every other key through
 * modifyUserInfo, and the results go to callback classes that receive this activity. Those helpers
 * and SpinnerItemListener work through the package-visible fields such as questionAdapter,
 * questions and selectedQuestion.
 */
package com.privevia.user.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.privevia.assemble.base.BaseActivity;
import com.privevia.user.api.domain.QuestionDO;
import com.privevia.user.api.domain.UserDO;
import app.feedback.ResId;
import app.feedback.ResLayout;
import app.feedback.api.UserApi;
import app.user.UserManager;
import app.resources.util.StatusBarUtil;
import app.resources.util.ToastUtil;

import java.util.List;

public class PersonalInfoModActivity extends BaseActivity {

    private UserDO user;
    private String title;
    /**
     * Field key from the caller, e.g. "nickname", which is also sent to the server as the name of
     * the field being changed.
     */
    private String valueType;
    private String originalValue;

    private ImageView backButton;
    private TextView titleText;
    private RadioGroup sexGroup;
    private RadioButton maleButton;
    private RadioButton femaleButton;
    private View valueLayout;
    private EditText valueInput;
    private Button confirmButton;

    EditText answerInput;

    /**
     * 1 for male, 0 for female. It starts from the user's stored value and then follows the radio
     * group.
     */
    int sexValue;
    private View questionLayout;
    Spinner questionSpinner;
    RegQuestionActivity.QuestionAdapter questionAdapter;
    List<QuestionDO> questions;
    /**
     * Question the new answer belongs to; submit refuses the answer edit while it is null.
     */
    QuestionDO selectedQuestion;


    final void submit(){
        //提交修改后的完整信息
        if("answer".equals(valueType)){
            // Re-reads the user instead of using the cached field. A missing user, no chosen
            // question or an empty answer all stop with the same toast.
            UserDO u = UserManager.getUser();
            String answer = answerInput.getText().toString();
            if (selectedQuestion==null || u == null || TextUtils.isEmpty(answer)) {
                ToastUtil.showToast("参数错误");
                return;
            }
            UserApi api    = new UserApi();
            // The question id is sent as text, along with the question's wording and the new
            // answer.
            api.modifyUserQa(u.id, String.valueOf(selectedQuestion.id), selectedQuestion.question, answer,
                    new ProfileUpdateCallback(PersonalInfoModActivity.this));
        }else{
            //提交修改后的完整信息
            String value = valueInput.getText().toString();
            // For "sex" the text box is ignored and sexValue is sent, so "0" or "1" always passes
            // the empty check; picking 女, for example, sends "0". For any other key an empty box
            // is refused, and key "nickname" with "Tom" sends modifyUserInfo(id, "nickname",
            // "Tom").
            if ("sex".equals(valueType)) {
                value = String.valueOf(sexValue);
            }
            if (TextUtils.isEmpty(value)) {
                ToastUtil.showToast("修改内容不能为空");
                return;
            }
            UserDO u = UserManager.getUser();
            // With no logged-in user, nothing is sent and no message is shown.
            if (u != null) {
                UserApi api    = new UserApi();
                api.modifyUserInfo(u.id, valueType,value,
                        new ProfileSaveCallback(PersonalInfoModActivity.this));
            }
        }
    }


    private void initViews() {
        //点击标题左侧返回按钮关闭页面
        backButton = findViewById(ResId.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleText = findViewById(ResId.tv_toolbar_title);
        titleText.setText(title);
        maleButton = findViewById(ResId.radiobutton_nan);
        femaleButton = findViewById(ResId.radiobutton_nv);
        sexGroup = findViewById(ResId.radiogroup_sex);
        // Checking either button, including the preset in the sex branch below, updates sexValue;
        // any other id leaves it unchanged.
        sexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == ResId.radiobutton_nan) {
                    sexValue = 1;
                } else if (checkedId == ResId.radiobutton_nv) {
                    sexValue = 0;
                }
            }
        });
        valueLayout = findViewById(ResId.ll_modvalue);
        valueInput = findViewById(ResId.et_modvalue);
        // Both inputs are filled with the incoming value, whichever one ends up visible, so the
        // user edits the current value instead of starting from blank.
        valueInput.setText(originalValue);
        confirmButton = findViewById(ResId.btn_mod);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        if ("address".equals(valueType)) {
            valueInput.setHint("地址");
        } else if ("wechat".equals(valueType)) {
            valueInput.setHint("微信号");
        } else if ("password".equals(valueType)) {
            valueInput.setHint("登录密码");
        } else if ("phone".equals(valueType)) {
            valueInput.setHint("手机号");
        } else if ("nickname".equals(valueType)) {
            valueInput.setHint("昵称");
        }


        questionLayout = findViewById(ResId.ll_question);
        answerInput   =  findViewById(ResId.et_answer);
        answerInput.setText(originalValue);
        questionSpinner = findViewById(ResId.spinner_questions);
        // Shares the registration screen's adapter, which stays empty until
        // SecurityQuestionsCallback delivers the list.
        questionAdapter = new RegQuestionActivity.QuestionAdapter(this);
        questionSpinner.setAdapter(questionAdapter);
        questionSpinner.setOnItemSelectedListener(new SpinnerItemListener(this));

        if(("answer".equals(valueType))){
            questionLayout.setVisibility(View.VISIBLE);
            //获取安全问题列表
            loadQuestions();
        }else{
            if ("sex".equals(valueType)) {
                sexGroup.setVisibility(View.VISIBLE);
                // Reads the cached user, which onCreate makes sure is non-null before initViews
                // runs.
                this.sexValue = user.getSex();
                if (this.sexValue == 1) {
                    maleButton.setChecked(true);
                } else {
                    femaleButton.setChecked(true);
                }
            } else {
                valueLayout.setVisibility(View.VISIBLE);
                valueInput.setVisibility(View.VISIBLE);
            }
        }
    }
    private void loadQuestions(){
        UserApi api = new UserApi();
        api.queryQuestions(new SecurityQuestionsCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.activity_personal_info_mod);
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightMode(this, true);
        // The extras are read before initViews, which uses title, valueType and originalValue.
        title = getIntent().getStringExtra("extra_modtitle");
        valueType = getIntent().getStringExtra("extra_modtype");
        originalValue = getIntent().getStringExtra("extra_modvalue");
        user = UserManager.getUser();
        if (user == null) {
            finish();
            ToastUtil.showToast("请先登录");
            return;
        }
        initViews();
    }


    /**
     * These extra keys must match the ones onCreate reads.
     */
    public static void start(Context context, String title, String modType, String originalValue) {
        Intent intent = new Intent(context, PersonalInfoModActivity.class);
        intent.putExtra("extra_modtitle", title);
        intent.putExtra("extra_modtype", modType);
        intent.putExtra("extra_modvalue", originalValue);
        context.startActivity(intent);
    }
}
