/*
 * Runs one health questionnaire screen. The launching intent's title picks which fixed set of
 * questions is built in memory, and the screen then shows one question at a time with its options
 * in a vertical list. onCreate must fill questions before anything reads them, because the first
 * question's text and options are shown at once. The adapter's item listener and the back,
 * previous and next button listeners hold this activity and reach its shared state (questionIndex,
 * answeredCount, the question list, the question view and the adapter) through the public static
 * and instance accessors at the end. Back opens a non-cancelable confirm dialog, and each of its
 * two buttons has its own listener class.
 */
package com.fennolix.app.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AnswerAdapter;
import app.ui.callback.AnswerDialogDismissListener;
import app.ui.callback.AnswerExitClickListener;
import app.ui.callback.AnswerItemClickListener;
import app.ui.callback.NextQuestionClickListener;
import app.ui.callback.PrevQuestionClickListener;
import com.fennolix.app.R;
import com.fennolix.app.base.BaseActivity;
import com.fennolix.app.model.AnswerEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public and are also exposed through accessors, so the listener classes can read and
 * change the current position and swap the adapter.
 */
public class AnswerActivity extends BaseActivity {

    /**
     * Ordered list of questions, where an entry's position is the value questionIndex points at.
     * It stays null until onCreate replaces it with an empty list and fills it.
     */
    public List<AnswerEntry.TypeForAnswerBean> questions = null;
    /**
     * Zero-based position of the question on screen. Nothing in this class bounds it; the
     * accessors only read it, set it or shift it by one. Callers must keep it within
     * 0..questions.size()-1 before passing it to questions.get.
     */
    public int questionIndex = 0;
    /**
     * Starts at 0 and changes only through setAnsweredCount, so the callers decide what it counts.
     */
    public int answeredCount = 0;
    /**
     * Read from the intent extra "title"; it both labels the screen and chooses the question set.
     */
    public String title;

    /**
     * Kept as fields after onCreate so the listener classes can update the shown question text and
     * the option list.
     */
    public TextView questionView;
    public RecyclerView recyclerView;
    public AnswerAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, because lookups on an
        // activity with no content view return null.
        setContentView(R.layout.activity_answer);
        // The launching intent must carry a "title" extra, because the branches below call
        // title.equals and so need a non-null title.
        if (getIntent()!=null){
            title = getIntent().getStringExtra("title");
        }
        ((TextView)findViewById(R.id.title)).setText(title);

        // Leaving goes through a confirmation dialog and does not finish the activity directly.
        findViewById(R.id.btnBack).setOnClickListener(v->{
            showExitConfirmDialog("题目尚未做完，是否确认退出");
        });

        //获取列表信息
        questions =new ArrayList<AnswerEntry.TypeForAnswerBean>() ;

        // The title must exactly equal one of the four branch strings. With any other value no
        // question is added, the list stays empty, and questions.get below throws
        // IndexOutOfBoundsException.
        if (title.equals("饮食习惯")){
            // Each call appends one question, so list position follows call order. The number of
            // option arguments picks the overload and so sets the option count: this call gives
            // three options and the next gives four.
            addQuestion("1、每日主副食比例", "主食为主", "主副各半", "副食为主");

            addQuestion("2、豆腐和豆制品摄入量", "每天吃", "大多数时间", "1-3次", "几乎不吃");
            addQuestion("3、奶和奶制品摄入量", "每天吃", "大多数时间", "1-3次", "几乎不吃");
            addQuestion("4、平均每天吃蔬菜", "≥8两", "5-7两", "2-4两", "＜2两");
            addQuestion("5、平均每天吃水果", "≥5两", "3-4两", "≤2两", "不吃");
            addQuestion("6、平均每天吃鸡蛋", " ≥3个", "2个", "1个", "<1个");
            addQuestion("7、平均每天吃鱼和肉", "≥8两", "5-7两", "2-4两", "≤1两");

            addQuestion("8、平均每天植物油消费量", ">60g（油腻）", "50-60g（很油）", "30-40g（一般）", "<30g（清淡）");
            addQuestion("9、平均每天食用盐消费量", " ≥15g（很咸）", "10-13g（偏咸)", "7-9g（一般）", "≤6g（清淡）");

            addQuestion("10、您常吃早餐吗？", "每天吃 ", "大多数时间", "1-3次/周", "几乎不吃");
            addQuestion("11、您通常一日吃几餐？  ", "两餐 ", "三餐", "四餐", "五餐以上");
        }else if (title.equals("运动状况")){
            addQuestion("1、工作或日常生活中（8小时）坐着的时间", "几乎全部", "多余4小时", "少于4小时", " 几乎没有");
            addQuestion("2、出行的交通工具", " 步行", "骑自行车", "乘车或开车", "很少外出办事");
            addQuestion("3、一般情况下，出行您往返所用的时间大概是多少分钟？", "≤10", "10-30", "31-60", ">60");
            addQuestion("4、日常生活中的拖地、擦窗等家务劳动？", "经常", "有时", "很少", "没有");
            // Two options use the two-option overload. The skip to question six lives only in the
            // option text, because addQuestion stores strings and no jump rule.
            addQuestion("5、您参加体育锻炼吗？", " 是", "否（选【否】问卷结束，选【是】跳第6题）");
            // Nine options select the nine-argument overload. There is no six-, seven- or
            // eight-option form, so a question of that size needs a new overload.
            addQuestion("6、如果参加，您最常用的锻炼方式是（只选一个最常用的）", "散步", "快走", "慢跑", "自行车", "舞蹈或太极拳", "上下楼梯", "球类", "游泳", "其他");
            addQuestion("7、您平均每周锻炼的次数？", "≤2次 ", "3-4次 ", "≥5次");
            addQuestion("8、平均每次锻炼时间是多少分钟？", "≤20 ", "21-40", "41-60 ", ">60");
        }else if (title.equals("吸烟饮酒")){

            addQuestion("1、您吸烟吗？", "否", "是", "已戒烟");
            // A single empty option string goes through the one-option overload and is stored like
            // any other option, giving one blank entry in the list.
            addQuestion("1.1、您多少岁开始吸烟？", "");
            addQuestion("2、您通常（或戒烟前）每天吸多少支卷烟？", "1-10支 ", "11-20支", "21-30支 ", "30支以上");
            addQuestion("3、您早晨醒来后多长时间吸第一支烟？", ">60分钟", "31-60分钟 ", "6-30分钟 ", "<6分钟");
            addQuestion("4、您最不愿意放弃那只烟？", "其他时间", "早上第一支烟");
            addQuestion("5、您早上醒来后第一个小时是否比其他吸烟时间多？", "否", "是");
            addQuestion("6、您是否在许多不准吸烟的场所很难控制吸烟的需求？", "否", "是");
            addQuestion("7、你卧病在床时仍旧吸烟吗？", "否", "是");
            addQuestion("8、您工作场所或居住场所有人吸烟吗？", "没有", "有");


            addQuestion("9、您喝酒吗？", "喝酒", "不喝", "以前喝，现在不喝");
            addQuestion("10、您一般多长时间喝一次酒？", "每天或几乎每天", "每周3-4次", "每周1-2次");
            addQuestion("11、您通常每次饮多少酒？", "白酒/两（50ml）", "葡萄酒或黄酒/两（50ml）", "啤酒/瓶（630ml）");
            addQuestion("12、如果一天不喝酒，您会感到不舒服吗？", "不会", "会");
            // It is appended last, so it sits at the final index after question twelve, even
            // though its number groups it with question one.
            addQuestion("1.2、如果已戒烟，您多少岁戒的烟？", "");
        }else if (title.equals("精神/睡眠")){
            addQuestion("1、总的来说，您对目前的生活满意吗？", "很满意", "满意", "一般", "不满意", "很不满意");
            addQuestion("2、总的来说，您对目前的工作满意吗？", "很满意", "满意", "一般", "不满意", "很不满意");
            addQuestion("3、在过去的一年中，您认为您工作和生活中的精神压力大吗？", "没有压力", "压力较少", "一般", "压力较大", " 压力极大");
            addQuestion("4、在过去的一年中，您有过心情沮丧或情绪低落吗？", "没有", "偶尔", "经常");
            addQuestion("5、在过去的一年中，您有过心情烦躁或焦虑不安吗？", "没有", "偶尔", "经常");
            addQuestion("6、睡眠状况", "差", "一般", "良好");
            addQuestion("7、睡眠时间", "<6小时", "6-9小时", "≥10小时");
            addQuestion("8、经常熬夜吗？", "经常", "偶尔", "无");


        }


        questionView = findViewById(R.id.question);
        // questionIndex is still 0 here, so this shows the first question's text.
        questionView.setText(questions.get(questionIndex).getQuestions());

        recyclerView =findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager= new LinearLayoutManager(this);

        // LinearLayoutManager already lays out vertically by default; this call only makes that
        // explicit.
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

       recyclerView.setLayoutManager(linearLayoutManager);

        // At this point index 0 and questionIndex are the same, so the adapter gets the first
        // question's option list and text. Moving to another question needs that question's
        // options handed to an adapter, and setAdapter below can swap it.
        adapter=new AnswerAdapter(this,questions.get(0).getAnswers().getAnswer(),questions.get(questionIndex).getQuestions());
        recyclerView.setAdapter(adapter);

        // The item listener holds this activity, so a tap on an option can reach questions,
        // questionIndex and answeredCount through the accessors.
        adapter.listener = new AnswerItemClickListener(this);
        // The previous and next listeners each hold this activity and can change questionIndex
        // through the accessors below.
        findViewById(R.id.btnPrev).setOnClickListener(new PrevQuestionClickListener(this));
        findViewById(R.id.btnNext).setOnClickListener(new NextQuestionClickListener(this));

    }

    /**
     * Used for questions whose only option is an empty string. It builds a question bean with its
     * text, wraps a one-element option list in an AnswersBean, and appends the result. Readers
     * reach the options as getAnswers().getAnswer(), as onCreate does.
     */
    public void addQuestion(String required,String answer1) {
        AnswerEntry.TypeForAnswerBean question = new AnswerEntry.TypeForAnswerBean();

        AnswerEntry.TypeForAnswerBean.AnswersBean answer = new AnswerEntry.TypeForAnswerBean.AnswersBean();
        List<AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean> answerslist = new ArrayList<AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean>();

        AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean answerbean0 = new AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean();
        answerbean0.setContent(answer1);
        answerbean0.setChoice(false);
        answerslist.add(answerbean0);


        // The option list is attached and the text set before the bean is appended, so the
        // question is complete when it joins the list.
        answer.setAnswer(answerslist);
        question.setQuestions(required);
        question.setAnswers(answer);
        questions.add(question);
    }

    /**
     * Same build as the one-option form with two options. Options keep argument order, so answer1
     * lands at list index 0 and answer2 at index 1.
     */
    public void addQuestion(String required,String answer1,String answer2) {
        AnswerEntry.TypeForAnswerBean question = new AnswerEntry.TypeForAnswerBean();

        AnswerEntry.TypeForAnswerBean.AnswersBean answer = new AnswerEntry.TypeForAnswerBean.AnswersBean();
        List<AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean> answerslist = new ArrayList<AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean>();

        AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean answerbean0 = new AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean();
        answerbean0.setContent(answer1);
        answerbean0.setChoice(false);
        AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean answerbean1 = new AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean();
        answerbean1.setContent(answer2);
        answerbean1.setChoice(false);

        answerslist.add(answerbean0);
        answerslist.add(answerbean1);
        answer.setAnswer(answerslist);
        question.setQuestions(required);
        question.setAnswers(answer);
        questions.add(question);
    }
    /**
     * Each option is a new bean with choice false, so no option starts out selected when the
     * question first appears.
     */
    public void addQuestion(String required,String answer1,String answer2,String answer3) {
        AnswerEntry.TypeForAnswerBean question = new AnswerEntry.TypeForAnswerBean();

        AnswerEntry.TypeForAnswerBean.AnswersBean answer = new AnswerEntry.TypeForAnswerBean.AnswersBean();
        List<AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean> answerslist = new ArrayList<AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean>();

        AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean answerbean0 = new AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean();
        answerbean0.setContent(answer1);
        answerbean0.setChoice(false);
        AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean answerbean1 = new AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean();
        answerbean1.setContent(answer2);
        answerbean1.setChoice(false);
        AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean answerbean2 = new AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean();
        answerbean2.setContent(answer3);
        answerbean2.setChoice(false);

        answerslist.add(answerbean0);
        answerslist.add(answerbean1);
        answerslist.add(answerbean2);
        answer.setAnswer(answerslist);
        question.setQuestions(required);
        question.setAnswers(answer);
        questions.add(question);
    }

    /**
     * The four-option form, used by most questions. It follows the same steps as the other
     * overloads and differs only in the count of beans.
     */
    public void addQuestion(String required,String answer1,String answer2,String answer3,String answer4) {
        AnswerEntry.TypeForAnswerBean question = new AnswerEntry.TypeForAnswerBean();

        AnswerEntry.TypeForAnswerBean.AnswersBean answer = new AnswerEntry.TypeForAnswerBean.AnswersBean();
        List<AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean> answerslist = new ArrayList<AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean>();

        AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean answerbean0 = new AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean();
        answerbean0.setContent(answer1);
        answerbean0.setChoice(false);
        AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean answerbean1 = new AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean();
        answerbean1.setContent(answer2);
        answerbean1.setChoice(false);
        AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean answerbean2 = new AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean();
        answerbean2.setContent(answer3);
        answerbean2.setChoice(false);
        AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean answerbean3 = new AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean();
        answerbean3.setContent(answer4);
        answerbean3.setChoice(false);

        answerslist.add(answerbean0);
        answerslist.add(answerbean1);
        answerslist.add(answerbean2);
        answerslist.add(answerbean3);
        answer.setAnswer(answerslist);
        question.setQuestions(required);
        question.setAnswers(answer);
        questions.add(question);
    }

    /**
     * The five-option form, used for the satisfaction and stress scales.
     */
    public void addQuestion(String required,String answer1,String answer2,String answer3,String answer4,String answer5) {
        AnswerEntry.TypeForAnswerBean question = new AnswerEntry.TypeForAnswerBean();

        AnswerEntry.TypeForAnswerBean.AnswersBean answer = new AnswerEntry.TypeForAnswerBean.AnswersBean();
        List<AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean> answerslist = new ArrayList<AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean>();

        AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean answerbean0 = new AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean();
        answerbean0.setContent(answer1);
        answerbean0.setChoice(false);
        AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean answerbean1 = new AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean();
        answerbean1.setContent(answer2);
        answerbean1.setChoice(false);
        AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean answerbean2 = new AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean();
        answerbean2.setContent(answer3);
        answerbean2.setChoice(false);
        AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean answerbean3 = new AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean();
        answerbean3.setContent(answer4);
        answerbean3.setChoice(false);
        AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean answerbean4 = new AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean();
        answerbean4.setContent(answer5);
        answerbean4.setChoice(false);

        answerslist.add(answerbean0);
        answerslist.add(answerbean1);
        answerslist.add(answerbean2);
        answerslist.add(answerbean3);
        answerslist.add(answerbean4);
        answer.setAnswer(answerslist);
        question.setQuestions(required);
        question.setAnswers(answer);
        questions.add(question);
    }

    /**
     * The nine-option form. The option list is built in argument order, from answerbean0 through
     * answerbean8.
     */
    public void addQuestion(String required,String answer1,String answer2,String answer3,String answer4,String answer5,String answer6,String answer7,String answer8,String answer9) {
        AnswerEntry.TypeForAnswerBean question = new AnswerEntry.TypeForAnswerBean();

        AnswerEntry.TypeForAnswerBean.AnswersBean answer = new AnswerEntry.TypeForAnswerBean.AnswersBean();
        List<AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean> answerslist = new ArrayList<AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean>();

        AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean answerbean0 = new AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean();
        answerbean0.setContent(answer1);
        answerbean0.setChoice(false);
        AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean answerbean1 = new AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean();
        answerbean1.setContent(answer2);
        answerbean1.setChoice(false);
        AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean answerbean2 = new AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean();
        answerbean2.setContent(answer3);
        answerbean2.setChoice(false);
        AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean answerbean3 = new AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean();
        answerbean3.setContent(answer4);
        answerbean3.setChoice(false);
        AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean answerbean4 = new AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean();
        answerbean4.setContent(answer5);
        answerbean4.setChoice(false);
        AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean answerbean5 = new AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean();
        answerbean5.setContent(answer6);
        answerbean5.setChoice(false);
        AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean answerbean6= new AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean();
        answerbean6.setContent(answer7);
        answerbean6.setChoice(false);
        AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean answerbean7 = new AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean();
        answerbean7.setContent(answer8);
        answerbean7.setChoice(false);
        AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean answerbean8 = new AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean();
        answerbean8.setContent(answer9);
        answerbean8.setChoice(false);

        answerslist.add(answerbean0);
        answerslist.add(answerbean1);
        answerslist.add(answerbean2);
        answerslist.add(answerbean3);
        answerslist.add(answerbean4);
        answerslist.add(answerbean5);
        answerslist.add(answerbean6);
        answerslist.add(answerbean7);
        answerslist.add(answerbean8);

        answer.setAnswer(answerslist);
        question.setQuestions(required);
        question.setAnswers(answer);
        questions.add(question);
    }

    public void showExitConfirmDialog(String msg){
        // The dialog body comes from a layout passed to setView, so the message and buttons are
        // found by id after showing.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(R.layout.dialog_confirm).create();

        // show() must come before the lookups below, because the dialog installs its content view
        // when it is first shown. Calling findViewById earlier would return null.
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        TextView tvContent= dialogWindow.findViewById(R.id.tvContent);
        tvContent.setText(msg);
        // Cancel and exit each get a listener holding both this activity and the dialog, so either
        // can dismiss the dialog or act on the screen.
        dialogWindow.findViewById(R.id.btnCancel).setOnClickListener(new AnswerDialogDismissListener(this,dialog));
        dialogWindow.findViewById(R.id.btnExit).setOnClickListener(new AnswerExitClickListener(this,dialog));

        // Size and gravity are applied to the live window after show, so the dialog spans the full
        // width and sits centered.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
        // A non-cancelable dialog is not closed by the back key or by outside taps; only its two
        // buttons close it.
        dialog.setCancelable(false);
    }

    /**
     * The static forms take the activity as an argument and read or write its public fields
     * directly, with no bounds check.
     */
    public static int getQuestionIndex(AnswerActivity activity) {
        return activity.questionIndex;
    }

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static int setQuestionIndex(AnswerActivity activity, int questionIndex) {
        activity.questionIndex = questionIndex;
        return questionIndex;
    }

    // Returns the index before incrementing.
    public static int incrementQuestionIndex(AnswerActivity activity){
        // Post-increment: with questionIndex at 3, this returns 3 and leaves 4. A caller that
        // wants the new position must read it again or add one.
        return activity.questionIndex++;
    }

    // Returns the index before decrementing.
    public static int decrementQuestionIndex(AnswerActivity activity){
        // With questionIndex at 0, this returns 0 and leaves -1. No lower bound is kept, so
        // callers must check the position before stepping back.
        return activity.questionIndex--;
    }

    public static List getQuestionList(AnswerActivity activity) {
        // Raw List view of the same list that getQuestions2 returns typed. The element type is
        // lost, so callers must cast.
        return activity.questions;
    }

    public static TextView getQuestionView(AnswerActivity activity) {
        // Returns the view that onCreate set, so it is null if called before onCreate has run.
        return activity.questionView;
    }

    public static RecyclerView getRecyclerView(AnswerActivity activity) {
        // Lets listeners set a new adapter on the list or scroll it.
        return activity.recyclerView;
    }

    public static AnswerAdapter getAdapter(AnswerActivity activity) {
        return activity.adapter;
    }

    public static AnswerAdapter setAdapter(AnswerActivity activity, AnswerAdapter adapter) {
        // Only replaces the field. The RecyclerView keeps showing its current adapter until
        // setAdapter is also called on it.
        activity.adapter = adapter;
        return adapter;
    }


    public static int getAnsweredCount(AnswerActivity activity) {
        // Plain read of the counter. Nothing here keeps it in step with the answers' choice flags.
        return activity.answeredCount;
    }

    public static int setAnsweredCount(AnswerActivity activity, int answeredCount) {
        // Returns the stored value, matching the other setters.
        activity.answeredCount = answeredCount;
        return answeredCount;
    }

    public static List<AnswerEntry.TypeForAnswerBean> getQuestions2(AnswerActivity activity) {
        // Typed form of getQuestionList. Both return the live list, so a change made through
        // either one shows up in the other.
        return activity.questions;
    }

    // Instance forms, as the listener classes call them.
    public List<AnswerEntry.TypeForAnswerBean> getQuestions2() {
        // Returns the same live list as the static form.
        return questions;
    }

    public int getQuestionIndex() {
        // The instance getters return the field directly, while the setters and shifters delegate
        // to the static forms, so both paths behave the same.
        return questionIndex;
    }

    public int setQuestionIndex(int questionIndex) {
        // Delegates to the static setter, so it also returns the new value.
        return setQuestionIndex(this, questionIndex);
    }

    public int incrementQuestionIndex() {
        // Still returns the old index, as the static form does.
        return incrementQuestionIndex(this);
    }

    public int decrementQuestionIndex() {
        // Still returns the old index and can drop below zero, as the static form does.
        return decrementQuestionIndex(this);
    }

    public TextView getQuestionView() {
        // Returns the field set in onCreate.
        return questionView;
    }

    public RecyclerView getRecyclerView() {
        // Returns the field set in onCreate.
        return recyclerView;
    }

    public AnswerAdapter getAdapter() {
        // Returns the current adapter, which may differ from the one the RecyclerView shows if
        // setAdapter was used alone.
        return adapter;
    }

    public AnswerAdapter setAdapter(AnswerAdapter adapter) {
        // Delegates to the static form, which only replaces the field.
        return setAdapter(this, adapter);
    }

    public int getAnsweredCount() {
        // Plain read of the counter.
        return answeredCount;
    }

    public int setAnsweredCount(int answeredCount) {
        // Delegates to the static setter and returns the stored value.
        return setAnsweredCount(this, answeredCount);
    }
}
