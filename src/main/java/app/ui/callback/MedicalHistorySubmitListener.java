/*
 * Validates and submits one section of a medical-history form, picked by the category string given
 * at construction: family, disease, allergy, medication, operation, drink_wine or smoke. onClick
 * reads the checkbox states, the selected-items list, edit texts and a history StringBuilder
 * through static accessors on the activity. When a required answer is missing it shows a prompt
 * toast and returns with the form still open. Otherwise it shows a summary toast and finishes the
 * activity. The list and the builder belong to the activity; this listener only reads the list and
 * appends to the builder.
 */
package app.ui.callback;

import android.view.View;

import app.ui.ToastUtil;

import com.fennolix.app.R;
import com.fennolix.app.activity.MedicalHistoryActivity;

/**
 * One instance serves one section; the activity creates it with the matching category string.
 */
public class MedicalHistorySubmitListener implements View.OnClickListener {
    public final MedicalHistoryActivity activity;
    /**
     * Chooses the case in onClick; a value matching no case makes a click do nothing at all, and
     * the activity is not finished.
     */
    public final String category;
    public MedicalHistorySubmitListener(MedicalHistoryActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }
    @Override
    public void onClick(View view) {
        // A switch on a String throws NullPointerException when category is null.
        switch (category) {
            case "family":
                    // If neither yes nor no is ticked, the user is prompted and nothing is
                    // submitted. If both are ticked, the yes branch is taken because it is tested
                    // first.
                    if(!MedicalHistoryActivity.getFamilyYesBox(activity).isChecked()
                      && !MedicalHistoryActivity.getFamilyNoBox(activity).isChecked()) {
                        ToastUtil.showToast("请选择是否患有明确疾病");
                        return;// 返回，不执行操作
                    } else if (MedicalHistoryActivity.getFamilyYesBox(activity).isChecked()) {
                        // A yes answer needs at least one selected disease before anything else is
                        // checked.
                        if (MedicalHistoryActivity.getSelectedItems(activity).size() == 0) {
                            ToastUtil.showToast("请选择疾病名称");
                            return;// 返回，不执行操作
                        } else {
                            // A yes answer also needs an answer to whether the parents have the
                            // same diseases.
                            if (MedicalHistoryActivity.getFamilyExtraNoBox(activity).isChecked() == false && MedicalHistoryActivity.getFamilyExtraYesBox(activity).isChecked() == false) {
                                ToastUtil.showToast("请选择父母是否患有上述疾病");
                                return;// 返回，不执行操作
                            } else {
                                // isGenetic becomes true only when the parent-yes box is ticked;
                                // if both parent boxes are ticked, yes still wins.
                                boolean isGenetic = false; // 初始化为false
                                if (MedicalHistoryActivity.getFamilyExtraYesBox(activity).isChecked()) {
                                    isGenetic = true; // 父母患有上述疾病，设置isGenetic为true
                                } else if (MedicalHistoryActivity.getFamilyExtraNoBox(activity).isChecked()) {
                                    isGenetic = false; // 父母未患有上述疾病，设置isGenetic为false
                                } else {
                                    // 如果两个选项都没有被勾选，提醒用户选择
                                    ToastUtil.showToast("请选择父母是否患有上述疾病");
                                }
                                // 操作代码，依次获取勾选的疾病
                                for (int i = 0; i < MedicalHistoryActivity.getSelectedItems(activity).size(); i++) {
                                    // Joins the items with commas and no trailing comma: [A, B, C]
                                    // appends "A," then "B," then "C", giving "A,B,C". A single
                                    // item is appended bare.
                                    if (MedicalHistoryActivity.getSelectedItems(activity).size() == 1) {
                                        MedicalHistoryActivity.getHistoryBuilder(activity).append(MedicalHistoryActivity.getSelectedItems(activity).get(i));
                                    } else if (i == MedicalHistoryActivity.getSelectedItems(activity).size() - 1) {
                                        MedicalHistoryActivity.getHistoryBuilder(activity).append(MedicalHistoryActivity.getSelectedItems(activity).get(i));
                                    } else {
                                        MedicalHistoryActivity.getHistoryBuilder(activity).append(MedicalHistoryActivity.getSelectedItems(activity).get(i) + ",");
                                    }
                                }
                                // The summary shows the joined items, then "----", then isGenetic
                                // as the text true or false, then the success message.
                                ToastUtil.showToast(MedicalHistoryActivity.getHistoryBuilder(activity).toString() + "----" + isGenetic + "您的消息提交成功");
                            }
                        }
                    } else if (MedicalHistoryActivity.getFamilyNoBox(activity).isChecked()) {
                        // A no answer needs no further input and appends nothing to the builder.
                        ToastUtil.showToast("提交-家族史--没有明确诊断疾病");
                    }
                // Every path that did not return above reaches this line, so the screen closes
                // only after a complete answer.
                activity.finish();
                break;
            case "disease":
                // Same yes/no rule as the family section: neither ticked prompts and returns, and
                // yes wins when both are ticked.
                if (!MedicalHistoryActivity.getDiseaseYesBox(activity).isChecked()
                 && !MedicalHistoryActivity.getDiseaseNoBox(activity).isChecked()) {
                        ToastUtil.showToast("请选择是否患有明确诊断的疾病或异常");
                        return;// 返回，不执行操作
                } else if (MedicalHistoryActivity.getDiseaseYesBox(activity).isChecked()) {
                    // A yes answer needs at least one selected item and a diagnosis age in
                    // extraEdit.
                    if (MedicalHistoryActivity.getSelectedItems(activity).size() == 0) {
                        ToastUtil.showToast("请选择疾病名称");
                        return;// 返回，不执行操作
                    } else if(MedicalHistoryActivity.getExtraEdit(activity).getText().toString().equals("") || MedicalHistoryActivity.getExtraEdit(activity).getText().toString().length() == 0) {
                        ToastUtil.showToast("请您填写诊断年龄");
                        return;// 返回，不执行操作
                    } else {
                        // 操作代码，依次获取勾选的疾病
                        for (int i = 0; i < MedicalHistoryActivity.getSelectedItems(activity).size(); i++) {
                            // Items are appended with no separator, so [A, B] becomes "AB" in the
                            // builder.
                            MedicalHistoryActivity.getHistoryBuilder(activity).append(MedicalHistoryActivity.getSelectedItems(activity).get(i));
                        } ToastUtil.showToast(MedicalHistoryActivity.getHistoryBuilder(activity).toString() + "-----" + MedicalHistoryActivity.getExtraEdit(activity).getText().toString().trim() + "您的消息提交成功");
                    }
                } else if (MedicalHistoryActivity.getDiseaseNoBox(activity).isChecked()) {
                    ToastUtil.showToast("提交-疾病史--没有明确诊断疾病");
                }
                activity.finish();
                break;
            case "allergy":
                // Same yes/no rule as the other sections.
                if (!MedicalHistoryActivity.getAllergyYesBox(activity).isChecked()
                        && !MedicalHistoryActivity.getAllergyNoBox(activity).isChecked()) {
                    ToastUtil.showToast("请选择是否出现过过敏");
                    return;// 返回，不执行操作
                } else if (MedicalHistoryActivity.getAllergyYesBox(activity).isChecked()) {
                    if (MedicalHistoryActivity.getSelectedItems(activity).size() == 0) {
                        ToastUtil.showToast("请选择过敏源名称");
                        return;// 返回，不执行操作
                    } else {
                        // Set once an "other" (其他) entry is found and its free-text field is
                        // filled in. It decides whether that text is added after the items.
                        boolean hasOtherItem = false; // 初始化标签信息
                        for (int i = 0; i < MedicalHistoryActivity.getSelectedItems(activity).size(); i++) {
                            if (MedicalHistoryActivity.getSelectedItems(activity).get(i).equals("其他")) {
                                // The amount_edit view is looked up and stored on the activity
                                // before it is read, so getAmountEdit returns that view in this
                                // check and in the append below.
                                MedicalHistoryActivity.setAmountEdit(activity, activity.findViewById(R.id.amount_edit));
                                // Choosing "other" makes the free text required. An empty field
                                // prompts and returns before anything is appended.
                                if (MedicalHistoryActivity.getAmountEdit(activity).getText().toString().equals("") || MedicalHistoryActivity.getAmountEdit(activity).getText().toString().length() == 0) {
                                    ToastUtil.showToast("请您填写出现的过敏源");
                                    return;// 返回，不执行操作
                                } else {
                                    hasOtherItem = true;
                                }
                            }
                        }
                        // With "other" chosen, the items are appended without separators and then
                        // the free text: [A, 其他] with text "x" gives "A其他x".
                        if (hasOtherItem) {
                            // 操作代码，依次获取勾选的过敏源
                            for (int i = 0; i < MedicalHistoryActivity.getSelectedItems(activity).size(); i++) {
                                MedicalHistoryActivity.getHistoryBuilder(activity).append(MedicalHistoryActivity.getSelectedItems(activity).get(i));
                            }
                            MedicalHistoryActivity.getHistoryBuilder(activity).append(MedicalHistoryActivity.getAmountEdit(activity).getText().toString());
                            ToastUtil.showToast(MedicalHistoryActivity.getHistoryBuilder(activity).toString() + "-----您的消息提交成功");
                        } else {

                            // Without "other", only the items are appended and the free-text field
                            // is not read.
                            for (int i = 0; i < MedicalHistoryActivity.getSelectedItems(activity).size(); i++) {
                                MedicalHistoryActivity.getHistoryBuilder(activity).append(MedicalHistoryActivity.getSelectedItems(activity).get(i));
                            } ToastUtil.showToast(MedicalHistoryActivity.getHistoryBuilder(activity).toString() + "-----您的消息提交成功");
                        }

                   }
                } else if (MedicalHistoryActivity.getAllergyNoBox(activity).isChecked()) {
                    // The no answer submits with just a toast.
                    ToastUtil.showToast("提交-过敏史--没有出现过过敏症状");
                }
                activity.finish();
                break;
            case "medication":
                // Same yes/no rule as the other sections.
                if (!MedicalHistoryActivity.getMedicationYesBox(activity).isChecked()
                        && !MedicalHistoryActivity.getMedicationNoBox(activity).isChecked()) {
                    ToastUtil.showToast("请选择是否长期服用药物");
                    return;// 返回，不执行操作
                } else if (MedicalHistoryActivity.getMedicationYesBox(activity).isChecked()) {
                    if (MedicalHistoryActivity.getSelectedItems(activity).size() == 0) {
                        ToastUtil.showToast("请选择长期服用药物名称");
                        return;// 返回，不执行操作
                    } else {
                        // Same "other" rule as the allergy section, but the free text comes from
                        // duration_edit.
                        boolean hasOtherItem = false; // 初始化标签信息
                        for (int i = 0; i < MedicalHistoryActivity.getSelectedItems(activity).size(); i++) {
                            if (MedicalHistoryActivity.getSelectedItems(activity).get(i).equals("其他")) {
                                // The lookup and store happen before the read, for the same reason
                                // as in the allergy section.
                                MedicalHistoryActivity.setDurationEdit(activity, activity.findViewById(R.id.duration_edit));
                                if (MedicalHistoryActivity.getDurationEdit(activity).getText().toString().equals("") || MedicalHistoryActivity.getDurationEdit(activity).getText().toString().length() == 0) {
                                    ToastUtil.showToast("请您填写长期服用的药物名称");
                                    return;// 返回，不执行操作
                                } else {
                                    hasOtherItem = true;
                                }
                            }
                        }
                        if (hasOtherItem) {
                            // 操作代码，依次获取勾选的药物
                            for (int i = 0; i < MedicalHistoryActivity.getSelectedItems(activity).size(); i++) {
                                MedicalHistoryActivity.getHistoryBuilder(activity).append(MedicalHistoryActivity.getSelectedItems(activity).get(i));
                            }
                            // The duration text follows the concatenated items in the builder.
                            MedicalHistoryActivity.getHistoryBuilder(activity).append(MedicalHistoryActivity.getDurationEdit(activity).getText().toString());
                            ToastUtil.showToast(MedicalHistoryActivity.getHistoryBuilder(activity).toString() + "-----您的消息提交成功");
                        } else {

                            // Without "other", only the items are appended and duration_edit is
                            // not read.
                            for (int i = 0; i < MedicalHistoryActivity.getSelectedItems(activity).size(); i++) {
                                MedicalHistoryActivity.getHistoryBuilder(activity).append(MedicalHistoryActivity.getSelectedItems(activity).get(i));
                            } ToastUtil.showToast(MedicalHistoryActivity.getHistoryBuilder(activity).toString() + "-----您的消息提交成功");
                        }

                    }
                } else if (MedicalHistoryActivity.getMedicationNoBox(activity).isChecked()) {
                    ToastUtil.showToast("提交-用药史--没有长期服用药物");
                }
                activity.finish();
                break;
            case "operation":
                // Same yes/no rule as the other sections.
                if (!MedicalHistoryActivity.getOperationYesBox(activity).isChecked()
                        && !MedicalHistoryActivity.getOperationNoBox(activity).isChecked()) {
                    ToastUtil.showToast("请选择是否因病进行过手术？");
                    return;// 返回，不执行操作
                } else if (MedicalHistoryActivity.getOperationYesBox(activity).isChecked()) {
                    if (MedicalHistoryActivity.getSelectedItems(activity).size() == 0) {
                        ToastUtil.showToast("请选择手术进行的部位");
                        return;// 返回，不执行操作
                    } else {
                        // Same "other" rule as the allergy section, with the free text taken from
                        // note_edit.
                        boolean hasOtherItem = false; // 初始化标签信息
                        for (int i = 0; i < MedicalHistoryActivity.getSelectedItems(activity).size(); i++) {
                            if (MedicalHistoryActivity.getSelectedItems(activity).get(i).equals("其他")) {
                                MedicalHistoryActivity.setNoteEdit(activity, activity.findViewById(R.id.note_edit));
                                if (MedicalHistoryActivity.getNoteEdit(activity).getText().toString().equals("") || MedicalHistoryActivity.getNoteEdit(activity).getText().toString().length() == 0) {
                                    ToastUtil.showToast("请您填写手术进行的部位");
                                    return;// 返回，不执行操作
                                } else {
                                    hasOtherItem = true;
                                }
                            }
                        }
                        if (hasOtherItem) {
                            // 操作代码，依次获取勾选的手术部位
                            for (int i = 0; i < MedicalHistoryActivity.getSelectedItems(activity).size(); i++) {
                                MedicalHistoryActivity.getHistoryBuilder(activity).append(MedicalHistoryActivity.getSelectedItems(activity).get(i));
                            }
                            // The note text follows the concatenated items in the builder.
                            MedicalHistoryActivity.getHistoryBuilder(activity).append(MedicalHistoryActivity.getNoteEdit(activity).getText().toString());
                            ToastUtil.showToast(MedicalHistoryActivity.getHistoryBuilder(activity).toString() + "-----您的消息提交成功");
                        } else {

                            for (int i = 0; i < MedicalHistoryActivity.getSelectedItems(activity).size(); i++) {
                                MedicalHistoryActivity.getHistoryBuilder(activity).append(MedicalHistoryActivity.getSelectedItems(activity).get(i));
                            }
                            ToastUtil.showToast(MedicalHistoryActivity.getHistoryBuilder(activity).toString() + "-----您的消息提交成功");
                        }
                    }
                } else if (MedicalHistoryActivity.getOperationNoBox(activity).isChecked()) {
                    ToastUtil.showToast("提交-手术史--没有进行过手术");
                }
                activity.finish();

                break;
            case "drink_wine":
                // Three exclusive-looking answers are tested in order: box1, then box2, then box3,
                // and the first ticked one decides the branch. If none is ticked, the user is
                // prompted.
                if (!MedicalHistoryActivity.getWineBox1(activity).isChecked() && !MedicalHistoryActivity.getWineBox2(activity).isChecked()
                        && !MedicalHistoryActivity.getWineBox3(activity).isChecked()) {
                    ToastUtil.showToast("请选择您是否饮酒？");
                    return;// 返回，不执行操作
                } else if (MedicalHistoryActivity.getWineBox1(activity).isChecked()) {
                    // With no amount box ticked, this shows a prompt and returns, so the form
                    // stays open.
                    if (MedicalHistoryActivity.getWineTypeBox1(activity).isChecked() || MedicalHistoryActivity.getWineTypeBox2(activity).isChecked()
                            || MedicalHistoryActivity.getWineTypeBox3(activity).isChecked()) {
                        // The summary shows the activity's wine amount and wine type values. This
                        // listener does not compute them; it only reads them through the getters.
                        ToastUtil.showToast(MedicalHistoryActivity.getWineAmount(activity) + "----饮酒数量" + MedicalHistoryActivity.getWineType(activity));
                    } else {
                        ToastUtil.showToast("请您选择饮酒数量");
                        return;// 返回，不执行操作
                    }
                } else if (MedicalHistoryActivity.getWineBox2(activity).isChecked()) {
                    // The second answer has the same rule as the first: one of the three type
                    // boxes must be ticked.
                    if (MedicalHistoryActivity.getWineTypeBox1(activity).isChecked() || MedicalHistoryActivity.getWineTypeBox2(activity).isChecked()
                            || MedicalHistoryActivity.getWineTypeBox3(activity).isChecked()) {
                        ToastUtil.showToast(MedicalHistoryActivity.getWineAmount(activity) + "----饮酒数量" + MedicalHistoryActivity.getWineType(activity));

                    } else {
                        ToastUtil.showToast("请您选择饮酒数量");
                        return;// 返回，不执行操作
                    }
                } else if (MedicalHistoryActivity.getWineBox3(activity).isChecked()) {
                    // The third answer needs nothing more and goes straight to finish.
                    ToastUtil.showToast("不饮酒");
                }
                activity.finish();
                break;
            case "smoke":
                // Same yes/no rule as the other sections.
                if (!MedicalHistoryActivity.getSmokeYesBox(activity).isChecked()
                        && !MedicalHistoryActivity.getSmokeNoBox(activity).isChecked()) {
                    ToastUtil.showToast("请选择您是否吸烟？");
                    return;// 返回，不执行操作
                } else if (MedicalHistoryActivity.getSmokeYesBox(activity).isChecked()) {
                    // A yes answer needs one of the five option boxes. Any single one is enough.
                    if (MedicalHistoryActivity.getSmokeOption1Box(activity).isChecked() || MedicalHistoryActivity.getSmokeOption2Box(activity).isChecked()
                            || MedicalHistoryActivity.getSmokeOption3Box(activity).isChecked()|| MedicalHistoryActivity.getSmokeOption4Box(activity).isChecked()
                            || MedicalHistoryActivity.getSmokeOption5Box(activity).isChecked()) {
                        // Shows the activity's smoke amount and smoke type values as stored there.
                        ToastUtil.showToast( MedicalHistoryActivity.getSmokeAmount(activity)+ "----吸烟数量" +MedicalHistoryActivity.getSmokeType(activity));
                    } else {
                        ToastUtil.showToast("请您选择每天吸烟数量");
                        return;// 返回，不执行操作
                    }
                } else if (MedicalHistoryActivity.getSmokeNoBox(activity).isChecked()) {
                    // A no answer needs nothing more.
                    ToastUtil.showToast("不吸烟");
                }
                activity.finish();
                break;
        }

    }
}
