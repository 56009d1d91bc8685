/*
 * Holds a summary of health tasks: counts and a completion degree on the outer object, a list of
 * RowsBean task rows, and per row a single THealthTaskDotVoBean plus a list of them. All three
 * types are plain holders with public fields, so values can be set either through the fields or
 * through the setters. String getters turn null into an empty string and list or bean getters turn
 * null into a new empty object, but those fresh objects are never stored back, so adding to them
 * leaves the holder unchanged. Double getters return null as is.
 */
package com.fennolix.app.model;

import java.util.ArrayList;
import java.util.List;

public class HealthTaskDot {

    /**
     * These counts are kept as Strings, so the getters return empty text, not 0, when unset.
     */
    public String completeTaskNum;
    public String guardDays;
    /**
     * Boxed Double that getTaskCompleteDegree returns as is; unboxing it to double while unset
     * throws NullPointerException.
     */
    public Double taskCompleteDegree;
    public List<RowsBean> rows;

    public String getCompleteTaskNum() {
        return completeTaskNum == null ? "" : completeTaskNum;
    }

    public String getGuardDays() {
        return guardDays == null ? "" : guardDays;
    }

    public List<RowsBean> getRows() {
        // A new empty list is made on each call while rows is null and is not kept, so items added
        // to it are lost; call setRows to attach a list.
        return null == rows ? new ArrayList<>() : rows;
    }

    public Double getTaskCompleteDegree() {
        return taskCompleteDegree;
    }

    public void setCompleteTaskNum(String completeTaskNum) {
        this.completeTaskNum = completeTaskNum;
    }

    public void setGuardDays(String guardDays) {
        this.guardDays = guardDays;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTaskCompleteDegree(Double taskCompleteDegree) {
        this.taskCompleteDegree = taskCompleteDegree;
    }

    /**
     * One task row. The ints source and allowSubmitAgain read 0 when unset, and every String
     * getter of the row maps null to empty text.
     */
    public static class RowsBean {

        /**
         * Single dot entry beside THealthTaskDotVoList below; both use the same
         * THealthTaskDotVoBean type.
         */
        public THealthTaskDotVoBean THealthTaskDotVo;
        public int allowSubmitAgain;
        public String dispatchAt;
        public String expectWeight;
        /**
         * Per-row guardDays, independent of the outer field of the same name.
         */
        public String guardDays;
        public String id;
        public String memberId;
        public String memberName;
        public String note;
        public String originalGrassId;

        /**
         * These accessors come before the originalGrassName declaration; Java resolves fields
         * regardless of order, so this compiles and behaves as usual.
         */
        public String getOriginalGrassName() {
            return originalGrassName == null ? "" : originalGrassName;
        }

        public void setOriginalGrassName(String originalGrassName) {
            this.originalGrassName = originalGrassName;
        }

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
         * List form of the dot entries; it may hold several THealthTaskDotVoBean items while
         * THealthTaskDotVo holds one.
         */
        public List<THealthTaskDotVoBean> THealthTaskDotVoList;

        public int getAllowSubmitAgain() {
            return allowSubmitAgain;
        }

        public String getDispatchAt() {
            return dispatchAt == null ? "" : dispatchAt;
        }

        public String getExpectWeight() {
            return expectWeight == null ? "" : expectWeight;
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

        public int getSource() {
            return source;
        }

        public THealthTaskDotVoBean getTHealthTaskDotVo() {
            // When the field is null this returns a new empty bean on every call without storing
            // it, so two calls give different objects and setting values on the result does not
            // change this row.
            return THealthTaskDotVo == null ? new THealthTaskDotVoBean() : THealthTaskDotVo;
        }

        public List<THealthTaskDotVoBean> getTHealthTaskDotVoList() {
            // Same as getRows: the empty list made for a null field is not stored.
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

        public void setExpectWeight(String expectWeight) {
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

        public void setSource(int source) {
            this.source = source;
        }

        /**
         * Setters store the given reference, so later changes to that bean or list show through
         * this row.
         */
        public void setTHealthTaskDotVo(THealthTaskDotVoBean THealthTaskDotVo) {
            this.THealthTaskDotVo = THealthTaskDotVo;
        }

        public void setTHealthTaskDotVoList(List<THealthTaskDotVoBean> THealthTaskDotVoList) {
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
         * One measured indicator entry. Its three Double values stay null when unset, unlike the
         * String getters that return empty text, so callers comparing indicatorValue with the
         * range bounds must check for null first.
         */
        public static class THealthTaskDotVoBean {

            public String dotAt;
            public String id;
            public Double indicatorValue;
            /**
             * Lower and upper bounds are stored separately as boxed Doubles; nothing here checks
             * that from is not above to.
             */
            public Double indicatorValueRangeFrom;
            public Double indicatorValueRangeTo;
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
             * Returns null when unset; auto-unboxing it, as in a comparison with a double, throws
             * NullPointerException.
             */
            public Double getIndicatorValue() {
                return indicatorValue;
            }

            public Double getIndicatorValueRangeFrom() {
                return indicatorValueRangeFrom;
            }

            public Double getIndicatorValueRangeTo() {
                return indicatorValueRangeTo;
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

            /**
             * Setters take values as given, including null, and a later getter on a String field
             * still yields empty text for that null.
             */
            public void setDotAt(String dotAt) {
                this.dotAt = dotAt;
            }

            public void setId(String id) {
                this.id = id;
            }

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
}
