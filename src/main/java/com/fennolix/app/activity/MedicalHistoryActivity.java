/*
 * Shows one section of a medical-history form, chosen by the "tag" string extra of the launching
 * intent, and wires up that section's controls. initView reveals the section's layout and looks up
 * its check boxes. It makes each yes/no or option group behave as a single choice, and for five of
 * the sections it fills a RecyclerView with DiseaseBean rows whose child clicks go to a listener
 * for that section. The activity keeps its views and answers in public fields; listener classes in
 * another package read them through the static getters and supply the amount, duration and note
 * inputs through the static setters. The submit view is wired last and receives both the activity
 * and the tag.
 */
package com.fennolix.app.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.MedicalHistoryItemChildClickListener;
import app.ui.callback.MedicalHistorySubmitListener;
import app.ui.callback.DiseaseItemClickListener;
import app.ui.callback.DiseaseItemSelectListener;
import app.ui.callback.DiseaseOtherItemClickListener;
import app.ui.callback.MedicalHistoryItemClickListener;

import com.fennolix.app.R;
import com.fennolix.app.adapter.MedicalHistoryActAdapter;
import com.fennolix.app.base.FullActivity;
import com.fennolix.app.model.DiseaseBean;
import com.fennolix.app.view.CustomGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the fields of the section named by the tag are assigned in initView, so the fields of every
 * other section stay null for the life of this activity.
 */
public class MedicalHistoryActivity extends FullActivity {

    /**
     * Looked up before the tag check, so it is non-null after initView even when no tag was
     * passed, but then it never gets a click listener.
     */
    public TextView submitView;
    /**
     * Null until initView creates an empty list; getSelectedItems hands out this same list object,
     * so listeners holding it see the same contents as this field.
     */
    public List<String> selectedItems = null;

    /**
     * Assigned only by the family, disease, allergy, medication and operation branches; for
     * drink_wine, smoke, an unknown tag or a missing tag it stays null.
     */
    public List<DiseaseBean> diseaseList; // 疾病数据集

    /**
     * This class only ever assigns these four strings their initial literal, on every option click
     * in the matching group; the getters expose whatever the field holds at the moment they are
     * called.
     */
    public String wineAmount = "";
    public String wineType = "";
    public String smokeAmount = "";
    public String smokeType = "";
    /**
     * Null until initView runs; each initView call replaces it with a new, empty builder.
     */
    public StringBuilder historyBuilder = null;


    /**
     * The six wine boxes are assigned only when the tag is drink_wine.
     */
    public CheckBox wineBox1;
    public CheckBox wineBox2;
    public CheckBox wineBox3;
    public CheckBox wineTypeBox1;
    public CheckBox wineTypeBox2;
    public CheckBox wineTypeBox3;
    /**
     * The seven smoke boxes are assigned only when the tag is smoke.
     */
    public CheckBox smokeYesBox;
    public CheckBox smokeNoBox;
    public CheckBox smokeOption1Box;
    public CheckBox smokeOption2Box;
    public CheckBox smokeOption3Box;
    public CheckBox smokeOption4Box;
    public CheckBox smokeOption5Box;
    /**
     * familyYesBox, familyNoBox and the two extra boxes below are assigned only when the tag is
     * family.
     */
    public CheckBox familyYesBox;
    public CheckBox familyNoBox;
    public CheckBox familyExtraYesBox;
    public CheckBox familyExtraNoBox;
    /**
     * Assigned only when the tag is disease.
     */
    public CheckBox diseaseYesBox;
    public CheckBox diseaseNoBox;
    /**
     * Unlike the check boxes, this is looked up in every initView call, before the tag check, so
     * getExtraEdit is non-null once initView has run.
     */
    public EditText extraEdit;
    /**
     * Assigned only when the tag is allergy.
     */
    public CheckBox allergyYesBox;
    public CheckBox allergyNoBox;
    /**
     * Assigned only when the tag is medication.
     */
    public CheckBox medicationYesBox;
    public CheckBox medicationNoBox;
    /**
     * amountEdit and durationEdit are never looked up by this class; only setAmountEdit and
     * setDurationEdit assign them, so their getters return null until a setter has run.
     */
    public EditText amountEdit;
    public EditText durationEdit;
    /**
     * Assigned only when the tag is operation.
     */
    public CheckBox operationYesBox;
    public CheckBox operationNoBox;
    /**
     * Like amountEdit, assigned only through setNoteEdit.
     */
    public EditText noteEdit;

    // 供外部监听器读取字段的静态方法
    public static CheckBox getSmokeOption5Box(MedicalHistoryActivity activity) {
        // Returns the live field rather than a snapshot, so the result is null if initView has not
        // run or ran for a tag other than smoke.
        return activity.smokeOption5Box;
    }

    public static String getSmokeAmount(MedicalHistoryActivity activity) {
        return activity.smokeAmount;
    }

    public static String getSmokeType(MedicalHistoryActivity activity) {
        return activity.smokeType;
    }

    public static CheckBox getFamilyExtraYesBox(MedicalHistoryActivity activity) {
        return activity.familyExtraYesBox;
    }

    /**
     * Returns the builder that initView created, or null before initView; callers append to this
     * shared instance.
     */
    public static StringBuilder getHistoryBuilder(MedicalHistoryActivity activity) {
        return activity.historyBuilder;
    }

    public static CheckBox getDiseaseYesBox(MedicalHistoryActivity activity) {
        return activity.diseaseYesBox;
    }

    public static CheckBox getDiseaseNoBox(MedicalHistoryActivity activity) {
        return activity.diseaseNoBox;
    }

    public static EditText getExtraEdit(MedicalHistoryActivity activity) {
        return activity.extraEdit;
    }

    public static CheckBox getAllergyYesBox(MedicalHistoryActivity activity) {
        return activity.allergyYesBox;
    }

    /**
     * Declared with a raw List type, so callers lose the String element type that the field
     * carries and get unchecked access.
     */
    public static List getSelectedItems(MedicalHistoryActivity activity) {
        return activity.selectedItems;
    }

    public static CheckBox getFamilyYesBox(MedicalHistoryActivity activity) {
        return activity.familyYesBox;
    }

    public static CheckBox getAllergyNoBox(MedicalHistoryActivity activity) {
        return activity.allergyNoBox;
    }

    /**
     * Returns null until setAmountEdit has been called on this activity.
     */
    public static EditText getAmountEdit(MedicalHistoryActivity activity) {
        return activity.amountEdit;
    }

    public static CheckBox getMedicationYesBox(MedicalHistoryActivity activity) {
        return activity.medicationYesBox;
    }

    public static CheckBox getMedicationNoBox(MedicalHistoryActivity activity) {
        return activity.medicationNoBox;
    }

    public static EditText getDurationEdit(MedicalHistoryActivity activity) {
        return activity.durationEdit;
    }

    public static CheckBox getOperationYesBox(MedicalHistoryActivity activity) {
        return activity.operationYesBox;
    }

    public static CheckBox getOperationNoBox(MedicalHistoryActivity activity) {
        return activity.operationNoBox;
    }

    public static EditText getNoteEdit(MedicalHistoryActivity activity) {
        return activity.noteEdit;
    }

    /**
     * Returns null unless the tag was drink_wine; the same holds for the other wine getters below.
     */
    public static CheckBox getWineBox1(MedicalHistoryActivity activity) {
        return activity.wineBox1;
    }

    public static CheckBox getWineBox2(MedicalHistoryActivity activity) {
        return activity.wineBox2;
    }

    public static CheckBox getFamilyNoBox(MedicalHistoryActivity activity) {
        return activity.familyNoBox;
    }

    public static CheckBox getWineBox3(MedicalHistoryActivity activity) {
        return activity.wineBox3;
    }

    public static CheckBox getWineTypeBox1(MedicalHistoryActivity activity) {
        return activity.wineTypeBox1;
    }

    public static CheckBox getWineTypeBox2(MedicalHistoryActivity activity) {
        return activity.wineTypeBox2;
    }

    public static CheckBox getWineTypeBox3(MedicalHistoryActivity activity) {
        return activity.wineTypeBox3;
    }

    public static String getWineAmount(MedicalHistoryActivity activity) {
        return activity.wineAmount;
    }

    public static String getWineType(MedicalHistoryActivity activity) {
        return activity.wineType;
    }

    public static CheckBox getSmokeYesBox(MedicalHistoryActivity activity) {
        return activity.smokeYesBox;
    }

    public static CheckBox getSmokeNoBox(MedicalHistoryActivity activity) {
        return activity.smokeNoBox;
    }

    public static CheckBox getSmokeOption1Box(MedicalHistoryActivity activity) {
        return activity.smokeOption1Box;
    }

    public static CheckBox getSmokeOption2Box(MedicalHistoryActivity activity) {
        return activity.smokeOption2Box;
    }

    public static CheckBox getFamilyExtraNoBox(MedicalHistoryActivity activity) {
        return activity.familyExtraNoBox;
    }

    public static CheckBox getSmokeOption3Box(MedicalHistoryActivity activity) {
        return activity.smokeOption3Box;
    }

    public static CheckBox getSmokeOption4Box(MedicalHistoryActivity activity) {
        return activity.smokeOption4Box;
    }

    @Override
    public int getLayoutId() {
        // The single layout contains every section; initView decides which one becomes visible.
        return R.layout.activity_medical_history;
    }

    @Override
    public void initView() {
        // The title text comes from an intent extra; the null check in the setText call below
        // keeps a missing extra from reaching setText as null.
        String medicalHisTitle = getIntent().getStringExtra("");
        findViewById(R.id.back).setOnClickListener(view -> finish());
        // 标题
        ((TextView) findViewById(R.id.title)).setText(medicalHisTitle == null ? "" : medicalHisTitle);
        // These lookups happen before the early return, so both views are available even when the
        // intent carries no tag.
        submitView = findViewById(R.id.submit_text);
        extraEdit = findViewById(R.id.medicHistory_extra_edit);
        // Created before the tag check, so getSelectedItems and getHistoryBuilder never return
        // null after initView, whatever the tag.
        selectedItems = new ArrayList<>();
        historyBuilder = new StringBuilder();
        String tag = getIntent().getStringExtra("tag");
        // A missing tag returns here: no section is revealed and the submit view never gets its
        // listener.
        if (tag == null) {
            return;
        }
        // The null check above is required because a switch on a null String throws
        // NullPointerException; otherwise exactly one case runs per call.
        switch (tag) {
            case "drink_wine":
                // Reveals the wine section but keeps the amount sub-layout hidden until the user
                // picks a wine option.
                findViewById(R.id.medical_history_item_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.medical_history_wine_amount_layout).setVisibility(View.GONE);
                wineBox1 = findViewById(R.id.medical_history_wine_checkBox1);
                wineBox2 = findViewById(R.id.medical_history_wine_checkBox2);
                wineBox3 = findViewById(R.id.medical_history_wine_checkBox3);
                wineTypeBox1 = findViewById(R.id.medical_history_wine_type_checkBox1);
                wineTypeBox2 = findViewById(R.id.medical_history_wine_type_checkBox2);
                wineTypeBox3 = findViewById(R.id.medical_history_wine_type_checkBox3);

                // A CheckBox toggles itself before its click listener runs, so tapping an already
                // checked box would uncheck it; setChecked(true) re-checks it and the other two
                // are cleared, leaving only the tapped box checked after any click.
                wineBox1.setOnClickListener(view -> {
                    wineBox1.setChecked(true);
                    wineBox2.setChecked(false);
                    wineBox3.setChecked(false);
                    // Boxes 1 and 2 show the amount layout and box 3 hides it; for example,
                    // tapping box 2 and then box 3 leaves only box 3 checked and the amount layout
                    // gone.
                    findViewById(R.id.medical_history_wine_amount_layout).setVisibility(View.VISIBLE);
                    wineAmount = "";
                });
                wineBox2.setOnClickListener(view -> {
                    wineBox1.setChecked(false);
                    wineBox2.setChecked(true);
                    wineBox3.setChecked(false);
                    findViewById(R.id.medical_history_wine_amount_layout).setVisibility(View.VISIBLE);
                    wineAmount = "";
                });
                wineBox3.setOnClickListener(view -> {
                    wineBox1.setChecked(false);
                    wineBox2.setChecked(false);
                    wineBox3.setChecked(true);
                    findViewById(R.id.medical_history_wine_amount_layout).setVisibility(View.GONE);
                    wineAmount = "";
                });
                // The type group is independent of the amount group: choosing a type changes
                // neither the amount boxes nor the amount layout's visibility.
                wineTypeBox1.setOnClickListener(view -> {
                    wineTypeBox1.setChecked(true);
                    wineTypeBox2.setChecked(false);
                    wineTypeBox3.setChecked(false);
                    wineType = "";
                });
                wineTypeBox2.setOnClickListener(view -> {
                    wineTypeBox2.setChecked(true);
                    wineTypeBox1.setChecked(false);
                    wineTypeBox3.setChecked(false);
                    wineType = "";
                });
                wineTypeBox3.setOnClickListener(view -> {
                    wineTypeBox1.setChecked(false);
                    wineTypeBox2.setChecked(false);
                    wineTypeBox3.setChecked(true);
                    wineType = "";
                });

                break;
            case "smoke":
                // The smoke amount sub-layout starts hidden and is shown only by the yes box.
                findViewById(R.id.medical_history_smoke_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.medical_history_smoke_amount_layout).setVisibility(View.GONE);
                smokeYesBox = findViewById(R.id.medical_history_smoke_checkBox1);
                smokeNoBox = findViewById(R.id.medical_history_smoke_checkBox2);
                smokeOption1Box = findViewById(R.id.medical_history_smoke_amount_checkBox1);
                smokeOption2Box = findViewById(R.id.medical_history_smoke_amount_checkBox2);
                smokeOption3Box = findViewById(R.id.medical_history_smoke_amount_checkBox3);
                smokeOption4Box = findViewById(R.id.medical_history_smoke_amount_checkBox4);
                smokeOption5Box = findViewById(R.id.medical_history_smoke_amount_checkBox5);

                // Same single-choice pattern as the wine boxes: yes reveals the amount options and
                // no hides them, and each choice reassigns smokeAmount.
                smokeYesBox.setOnClickListener(view -> {
                    smokeYesBox.setChecked(true);
                    smokeNoBox.setChecked(false);
                    findViewById(R.id.medical_history_smoke_amount_layout).setVisibility(View.VISIBLE);
                    smokeAmount = "";
                });
                smokeNoBox.setOnClickListener(view -> {
                    smokeYesBox.setChecked(false);
                    smokeNoBox.setChecked(true);
                    findViewById(R.id.medical_history_smoke_amount_layout).setVisibility(View.GONE);
                    smokeAmount = "";
                });
                // Each of the five option listeners checks its own box and clears the other four;
                // the order of the clears differs between listeners, but the end state is the
                // same.
                smokeOption1Box.setOnClickListener(view -> {
                    smokeOption1Box.setChecked(true);
                    smokeOption2Box.setChecked(false);
                    smokeOption3Box.setChecked(false);
                    smokeOption4Box.setChecked(false);
                    smokeOption5Box.setChecked(false);
                    smokeType = "";
                });
                smokeOption2Box.setOnClickListener(view -> {
                    smokeOption2Box.setChecked(true);
                    smokeOption1Box.setChecked(false);
                    smokeOption3Box.setChecked(false);
                    smokeOption4Box.setChecked(false);
                    smokeOption5Box.setChecked(false);
                    smokeType = "";
                });
                smokeOption3Box.setOnClickListener(view -> {
                    smokeOption3Box.setChecked(true);
                    smokeOption2Box.setChecked(false);
                    smokeOption1Box.setChecked(false);
                    smokeOption4Box.setChecked(false);
                    smokeOption5Box.setChecked(false);
                    smokeType = "";
                });
                smokeOption4Box.setOnClickListener(view -> {
                    smokeOption4Box.setChecked(true);
                    smokeOption2Box.setChecked(false);
                    smokeOption3Box.setChecked(false);
                    smokeOption1Box.setChecked(false);
                    smokeOption5Box.setChecked(false);
                    smokeType = "";
                });
                smokeOption5Box.setOnClickListener(view -> {
                    smokeOption5Box.setChecked(true);
                    smokeOption2Box.setChecked(false);
                    smokeOption3Box.setChecked(false);
                    smokeOption4Box.setChecked(false);
                    smokeOption1Box.setChecked(false);
                    smokeType = "";
                });
                break;
            case "family":
                // The family item list, with its grid and extra yes/no pair, stays hidden until
                // familyYesBox is tapped.
                findViewById(R.id.medical_history_family_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.medical_history_family_item_layout).setVisibility(View.GONE);
                familyYesBox = findViewById(R.id.medical_history_family_checkBox1);
                familyNoBox = findViewById(R.id.medical_history_family_checkBox2);
                familyYesBox.setOnClickListener(view -> {
                    familyYesBox.setChecked(true);
                    familyNoBox.setChecked(false);
                    findViewById(R.id.medical_history_family_item_layout).setVisibility(View.VISIBLE);
                });
                familyNoBox.setOnClickListener(view -> {
                    familyYesBox.setChecked(false);
                    familyNoBox.setChecked(true);
                    findViewById(R.id.medical_history_family_item_layout).setVisibility(View.GONE);
                });
                //初始化疾病数据
                diseaseList = new ArrayList<>();
                // Fifteen entries feed the family grid; every section builds its own new list, so
                // no list is shared between sections.
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                RecyclerView recyclerView2 = findViewById(R.id.medical_history_family_item_recycler);
                // The grid layout manager is created with the argument 3, as in every other list
                // section.
                CustomGridLayoutManager gridLayoutManager2 = new CustomGridLayoutManager(this, 3);
                recyclerView2.setLayoutManager(gridLayoutManager2);
                MedicalHistoryActAdapter adapter = new MedicalHistoryActAdapter();
                recyclerView2.setAdapter(adapter);
                // The data is given after the adapter is attached; child clicks go to
                // DiseaseItemClickListener, which receives this activity.
                adapter.setNewData(diseaseList);
                adapter.setOnItemChildClickListener(new DiseaseItemClickListener(MedicalHistoryActivity.this));
                familyExtraYesBox = findViewById(R.id.medical_history_family_checkBox3);
                familyExtraNoBox = findViewById(R.id.medical_history_family_checkBox4);
                // This pair only excludes each other; unlike the first family pair, it changes no
                // layout's visibility.
                familyExtraYesBox.setOnClickListener(view -> {
                    familyExtraYesBox.setChecked(true);
                    familyExtraNoBox.setChecked(false);
                });
                familyExtraNoBox.setOnClickListener(view -> {
                    familyExtraYesBox.setChecked(false);
                    familyExtraNoBox.setChecked(true);
                });
                break;
            case "disease":
                findViewById(R.id.medical_history_disease_layout).setVisibility(View.VISIBLE);
                diseaseYesBox = findViewById(R.id.medical_history_disease_checkBox1);
                diseaseNoBox = findViewById(R.id.medical_history_disease_checkBox2);
                // The disease item layout starts hidden and only diseaseYesBox shows it.
                findViewById(R.id.medical_history_disease_item_layout2).setVisibility(View.GONE);
                diseaseYesBox.setOnClickListener(view -> {
                    diseaseYesBox.setChecked(true);
                    diseaseNoBox.setChecked(false);
                    findViewById(R.id.medical_history_disease_item_layout2).setVisibility(View.VISIBLE);
                });
                diseaseNoBox.setOnClickListener(view -> {
                    diseaseYesBox.setChecked(false);
                    diseaseNoBox.setChecked(true);
                    findViewById(R.id.medical_history_disease_item_layout2).setVisibility(View.GONE);
                });
                //初始化疾病数据
                diseaseList = new ArrayList<>();
                // Twelve entries; child clicks in this section go to DiseaseItemSelectListener
                // instead of the family section's listener.
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                RecyclerView recyclerView6 = findViewById(R.id.medical_history_disease_item_recycler2);
                CustomGridLayoutManager gridLayoutManager6 = new CustomGridLayoutManager(this, 3);
                recyclerView6.setLayoutManager(gridLayoutManager6);
                MedicalHistoryActAdapter adapter6 = new MedicalHistoryActAdapter();
                recyclerView6.setAdapter(adapter6);
                adapter6.setNewData(diseaseList);
                adapter6.setOnItemChildClickListener(new DiseaseItemSelectListener(MedicalHistoryActivity.this));
                break;
            case "allergy":
                findViewById(R.id.medical_history_allery_layout).setVisibility(View.VISIBLE);
                allergyYesBox = findViewById(R.id.medical_history_allergy_checkBox1);
                allergyNoBox = findViewById(R.id.medical_history_allergy_checkBox2);
                // The allergy item layout starts hidden and only allergyYesBox shows it.
                findViewById(R.id.medical_history_allery_item_layout2).setVisibility(View.GONE);
                allergyYesBox.setOnClickListener(view -> {
                    allergyYesBox.setChecked(true);
                    allergyNoBox.setChecked(false);
                    findViewById(R.id.medical_history_allery_item_layout2).setVisibility(View.VISIBLE);
                });
                allergyNoBox.setOnClickListener(view -> {
                    allergyYesBox.setChecked(false);
                    allergyNoBox.setChecked(true);
                    findViewById(R.id.medical_history_allery_item_layout2).setVisibility(View.GONE);
                });
                //初始化疾病数据
                diseaseList = new ArrayList<>();
                // Twelve entries, with child clicks handled by DiseaseOtherItemClickListener.
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                RecyclerView recyclerView7 = findViewById(R.id.medical_history_allery_item_recycler2);
                CustomGridLayoutManager gridLayoutManager7 = new CustomGridLayoutManager(this, 3);
                recyclerView7.setLayoutManager(gridLayoutManager7);
                MedicalHistoryActAdapter adapter7 = new MedicalHistoryActAdapter();
                recyclerView7.setAdapter(adapter7);
                adapter7.setNewData(diseaseList);
                adapter7.setOnItemChildClickListener(new DiseaseOtherItemClickListener(MedicalHistoryActivity.this));
                break;
            case "medication":
                findViewById(R.id.medical_history_medication_layout).setVisibility(View.VISIBLE);
                medicationYesBox = findViewById(R.id.medical_history_medication_checkBox1);
                medicationNoBox = findViewById(R.id.medical_history_medication_checkBox2);
                // The medication item layout starts hidden and only medicationYesBox shows it.
                findViewById(R.id.medical_history_medication_item_layout2).setVisibility(View.GONE);
                medicationYesBox.setOnClickListener(view -> {
                    medicationYesBox.setChecked(true);
                    medicationNoBox.setChecked(false);
                    findViewById(R.id.medical_history_medication_item_layout2).setVisibility(View.VISIBLE);
                });
                medicationNoBox.setOnClickListener(view -> {
                    medicationYesBox.setChecked(false);
                    medicationNoBox.setChecked(true);
                    findViewById(R.id.medical_history_medication_item_layout2).setVisibility(View.GONE);
                });
                //初始化疾病数据
                diseaseList = new ArrayList<>();
                // Thirteen entries, with child clicks handled by MedicalHistoryItemClickListener.
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                RecyclerView recyclerView5 = findViewById(R.id.medical_history_medication_item_recycler2);
                CustomGridLayoutManager gridLayoutManager5 = new CustomGridLayoutManager(this, 3);
                recyclerView5.setLayoutManager(gridLayoutManager5);
                MedicalHistoryActAdapter adapter5 = new MedicalHistoryActAdapter();
                recyclerView5.setAdapter(adapter5);
                adapter5.setNewData(diseaseList);
                adapter5.setOnItemChildClickListener(new MedicalHistoryItemClickListener(MedicalHistoryActivity.this));
                break;
            case "operation":
                findViewById(R.id.medical_history_operation_layout).setVisibility(View.VISIBLE);
                operationYesBox = findViewById(R.id.medical_history_operation_checkBox1);
                operationNoBox = findViewById(R.id.medical_history_operation_checkBox2);
                // The operation item layout starts hidden and only operationYesBox shows it.
                findViewById(R.id.medical_history_operation_item_layout2).setVisibility(View.GONE);
                operationYesBox.setOnClickListener(view -> {
                    operationYesBox.setChecked(true);
                    operationNoBox.setChecked(false);
                    findViewById(R.id.medical_history_operation_item_layout2).setVisibility(View.VISIBLE);
                });
                operationNoBox.setOnClickListener(view -> {
                    operationYesBox.setChecked(false);
                    operationNoBox.setChecked(true);
                    findViewById(R.id.medical_history_operation_item_layout2).setVisibility(View.GONE);
                });
                //初始化疾病数据
                diseaseList = new ArrayList<>();
                // Eighteen entries, the longest list, with child clicks handled by
                // MedicalHistoryItemChildClickListener.
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                diseaseList.add(new DiseaseBean(""));
                RecyclerView recyclerView8 = findViewById(R.id.medical_history_operation_item_recycler2);
                CustomGridLayoutManager gridLayoutManager8 = new CustomGridLayoutManager(this, 3);
                recyclerView8.setLayoutManager(gridLayoutManager8);
                MedicalHistoryActAdapter adapter8 = new MedicalHistoryActAdapter();
                recyclerView8.setAdapter(adapter8);
                adapter8.setNewData(diseaseList);
                adapter8.setOnItemChildClickListener(new MedicalHistoryItemChildClickListener(MedicalHistoryActivity.this));

                break;
            // An unrecognised tag reveals no section and assigns none of the section fields, but
            // still falls through to the submit wiring below.
            default:
                break;
        }
        // Reached for every non-null tag, including unrecognised ones; the listener receives the
        // tag along with the activity.
        submitView.setOnClickListener(new MedicalHistorySubmitListener(MedicalHistoryActivity.this, tag));
    }

    // 供外部监听器写入输入框字段的静态方法
    public static EditText setAmountEdit(MedicalHistoryActivity activity, EditText text) {
        // Stores the given view and returns it unchanged, so a caller can assign and use it in one
        // expression; these three setters are the only writes to amountEdit, durationEdit and
        // noteEdit.
        activity.amountEdit = text;
        return text;
    }

    public static EditText setDurationEdit(MedicalHistoryActivity activity, EditText text) {
        // Same pattern as setAmountEdit, for durationEdit.
        activity.durationEdit = text;
        return text;
    }

    public static EditText setNoteEdit(MedicalHistoryActivity activity, EditText text) {
        // Same pattern as setAmountEdit, for noteEdit.
        activity.noteEdit = text;
        return text;
    }
}
