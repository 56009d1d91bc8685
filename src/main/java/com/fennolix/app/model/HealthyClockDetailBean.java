/*
 * Holds the detail of one task record: task, member and user fields on the outer object, one
 * THealthTaskDotVoBean whose indicator values are Strings, and a list of THealthTaskDotVoListBean
 * entries with the same indicators as Doubles. The single bean is created and stored on first
 * read, while the list getter makes a fresh empty list for a null field and does not store it.
 * String getters map null to empty text and Double getters map null to 0.0, so no getter here
 * returns null, though direct field access still can.
 */
package com.fennolix.app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer record; its accessors follow the same null-to-default pattern as the nested beans.
 */
public class HealthyClockDetailBean {

    public THealthTaskDotVoBean THealthTaskDotVo;
    /**
     * allowSubmitAgain and source are plain ints, so they read 0 when never set and have no null
     * state.
     */
    public int allowSubmitAgain;
    public String dispatchAt;
    /**
     * Unlike HealthTaskDot.RowsBean, expectWeight is a Double here rather than a String.
     */
    public Double expectWeight;
    public String guardDays;
    public String id;
    public String memberId;
    public String memberName;
    public String note;
    public String originalGrassId;
    public String originalGrassName;
    public int source;
    public String taskDefId;
    public String taskDefName;
    public String taskEndDay;
    public String taskNo;
    public String taskStartDay;
    public String userId;
    public String userName;
    /**
     * Element type differs from that of THealthTaskDotVo: list entries hold Doubles, the single
     * entry holds Strings.
     */
    public List<THealthTaskDotVoListBean> THealthTaskDotVoList;

    public int getAllowSubmitAgain() {
        return allowSubmitAgain;
    }

    /**
     * Dates and days are kept as Strings and returned as given, with empty text for null; nothing
     * here parses them.
     */
    public String getDispatchAt() {
        return dispatchAt == null ? "" : dispatchAt;
    }

    public Double getExpectWeight() {
        // The conditional mixes int 0 and Double, so Java unboxes to double and boxes again: null
        // yields 0.0, and a stored 72.5 comes back as an equal Double that may be a new object, so
        // compare with equals, not ==.
        return expectWeight == null ? 0:expectWeight;
    }

    public String getGuardDays() {
        return guardDays == null ? "" : guardDays;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getMemberId() {
        return memberId == null ? "" : memberId;
    }

    public String getMemberName() {
        return memberName == null ? "" : memberName;
    }

    public String getNote() {
        return note == null ? "" : note;
    }

    public String getOriginalGrassId() {
        return originalGrassId == null ? "" : originalGrassId;
    }

    public String getOriginalGrassName() {
        return originalGrassName == null ? "" : originalGrassName;
    }

    public int getSource() {
        return source;
    }

    public THealthTaskDotVoBean getTHealthTaskDotVo() {
        // created once and kept, so changes on the returned bean stay
        if (THealthTaskDotVo == null) {
            THealthTaskDotVo = new THealthTaskDotVoBean();
        }
        return THealthTaskDotVo;
    }

    public List<THealthTaskDotVoListBean> getTHealthTaskDotVoList() {
        // The empty list made for a null field is not kept, unlike getTHealthTaskDotVo above, so
        // add entries through setTHealthTaskDotVoList.
        return null == THealthTaskDotVoList ? new ArrayList<>() : THealthTaskDotVoList;
    }

    public String getTaskDefId() {
        return taskDefId == null ? "" : taskDefId;
    }

    public String getTaskDefName() {
        return taskDefName == null ? "" : taskDefName;
    }

    public String getTaskEndDay() {
        return taskEndDay == null ? "" : taskEndDay;
    }

    public String getTaskNo() {
        return taskNo == null ? "" : taskNo;
    }

    public String getTaskStartDay() {
        return taskStartDay == null ? "" : taskStartDay;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setAllowSubmitAgain(int allowSubmitAgain) {
        this.allowSubmitAgain = allowSubmitAgain;
    }

    public void setDispatchAt(String dispatchAt) {
        this.dispatchAt = dispatchAt;
    }

    /**
     * Accepts null; the getter then reports 0.0, so a stored null and a stored zero look the same
     * to callers.
     */
    public void setExpectWeight(Double expectWeight) {
        this.expectWeight = expectWeight;
    }

    public void setGuardDays(String guardDays) {
        this.guardDays = guardDays;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOriginalGrassId(String originalGrassId) {
        this.originalGrassId = originalGrassId;
    }

    public void setOriginalGrassName(String originalGrassName) {
        this.originalGrassName = originalGrassName;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * Passing null clears the bean, and the next getTHealthTaskDotVo call creates and keeps a
     * fresh empty one.
     */
    public void setTHealthTaskDotVo(THealthTaskDotVoBean THealthTaskDotVo) {
        this.THealthTaskDotVo = THealthTaskDotVo;
    }

    /**
     * Stores the list reference as given; later changes to that list show through
     * getTHealthTaskDotVoList.
     */
    public void setTHealthTaskDotVoList(List<THealthTaskDotVoListBean> THealthTaskDotVoList) {
        this.THealthTaskDotVoList = THealthTaskDotVoList;
    }

    public void setTaskDefId(String taskDefId) {
        this.taskDefId = taskDefId;
    }

    public void setTaskDefName(String taskDefName) {
        this.taskDefName = taskDefName;
    }

    public void setTaskEndDay(String taskEndDay) {
        this.taskEndDay = taskEndDay;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public void setTaskStartDay(String taskStartDay) {
        this.taskStartDay = taskStartDay;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Single indicator entry with every value as a String, so an unset number reads as empty text,
     * not 0; Double.parseDouble on that empty text throws NumberFormatException.
     */
    public static class THealthTaskDotVoBean {

        public String dotAt;
        public String id;
        /**
         * The value and its range bounds are Strings here but Doubles in THealthTaskDotVoListBean,
         * though the field names match.
         */
        public String indicatorValue;
        public String indicatorValueRangeFrom;
        public String indicatorValueRangeTo;
        public String note;
        public String taskDefId;
        public String taskDefName;
        public String taskIndicatorId;
        public String taskIndicatorName;

        public String getDotAt() {
            return dotAt == null ? "" : dotAt;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        /**
         * Returns empty text for null, so callers cannot tell an unset value from one set to an
         * empty string.
         */
        public String getIndicatorValue() {
            return indicatorValue == null ? "" : indicatorValue;
        }

        public String getIndicatorValueRangeFrom() {
            return indicatorValueRangeFrom == null ? "" : indicatorValueRangeFrom;
        }

        public String getIndicatorValueRangeTo() {
            return indicatorValueRangeTo == null ? "" : indicatorValueRangeTo;
        }

        public String getNote() {
            return note == null ? "" : note;
        }

        public String getTaskDefId() {
            return taskDefId == null ? "" : taskDefId;
        }

        public String getTaskDefName() {
            return taskDefName == null ? "" : taskDefName;
        }

        public String getTaskIndicatorId() {
            return taskIndicatorId == null ? "" : taskIndicatorId;
        }

        public String getTaskIndicatorName() {
            return taskIndicatorName == null ? "" : taskIndicatorName;
        }

        public void setDotAt(String dotAt) {
            this.dotAt = dotAt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIndicatorValue(String indicatorValue) {
            this.indicatorValue = indicatorValue;
        }

        public void setIndicatorValueRangeFrom(String indicatorValueRangeFrom) {
            this.indicatorValueRangeFrom = indicatorValueRangeFrom;
        }

        public void setIndicatorValueRangeTo(String indicatorValueRangeTo) {
            this.indicatorValueRangeTo = indicatorValueRangeTo;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setTaskDefId(String taskDefId) {
            this.taskDefId = taskDefId;
        }

        public void setTaskDefName(String taskDefName) {
            this.taskDefName = taskDefName;
        }

        public void setTaskIndicatorId(String taskIndicatorId) {
            this.taskIndicatorId = taskIndicatorId;
        }

        public void setTaskIndicatorName(String taskIndicatorName) {
            this.taskIndicatorName = taskIndicatorName;
        }
    }

    /**
     * List entry with the same fields as THealthTaskDotVoBean but numeric indicator values; its
     * Double getters map null to 0.0, so a missing value and a real zero cannot be told apart
     * through them.
     */
    public static class THealthTaskDotVoListBean {

        public String dotAt;
        public String id;
        public Double indicatorValue;
        public Double indicatorValueRangeFrom;
        public Double indicatorValueRangeTo;
        public String note;
        public String taskDefId;
        public String taskDefName;
        public String taskIndicatorId;
        public String taskIndicatorName;

        /**
         * String getters of list entries map null to empty text, matching the single entry.
         */
        public String getDotAt() {
            return dotAt == null ? "" : dotAt;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public Double getIndicatorValue() {
            // int 0 and Double promote to double: null gives 0.0, and a value such as 5.5 is
            // unboxed and boxed again, so compare results with equals or as doubles.
            return indicatorValue == null ? 0:indicatorValue;
        }

        public Double getIndicatorValueRangeFrom() {
            // Both range bounds default to 0.0, so an unset range reads as from 0.0 to 0.0.
            return indicatorValueRangeFrom == null ? 0:indicatorValueRangeFrom;
        }

        public Double getIndicatorValueRangeTo() {
            return indicatorValueRangeTo == null ? 0:indicatorValueRangeTo;
        }

        public String getNote() {
            return note == null ? "" : note;
        }

        public String getTaskDefId() {
            return taskDefId == null ? "" : taskDefId;
        }

        public String getTaskDefName() {
            return taskDefName == null ? "" : taskDefName;
        }

        public String getTaskIndicatorId() {
            return taskIndicatorId == null ? "" : taskIndicatorId;
        }

        public String getTaskIndicatorName() {
            return taskIndicatorName == null ? "" : taskIndicatorName;
        }

        public void setDotAt(String dotAt) {
            this.dotAt = dotAt;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Setters keep null; defaulting happens only on read, so direct field access still sees
         * null.
         */
        public void setIndicatorValue(Double indicatorValue) {
            this.indicatorValue = indicatorValue;
        }

        public void setIndicatorValueRangeFrom(Double indicatorValueRangeFrom) {
            this.indicatorValueRangeFrom = indicatorValueRangeFrom;
        }

        public void setIndicatorValueRangeTo(Double indicatorValueRangeTo) {
            this.indicatorValueRangeTo = indicatorValueRangeTo;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setTaskDefId(String taskDefId) {
            this.taskDefId = taskDefId;
        }

        public void setTaskDefName(String taskDefName) {
            this.taskDefName = taskDefName;
        }

        public void setTaskIndicatorId(String taskIndicatorId) {
            this.taskIndicatorId = taskIndicatorId;
        }

        public void setTaskIndicatorName(String taskIndicatorName) {
            this.taskIndicatorName = taskIndicatorName;
        }
    }
}
