/*
 * Inherits Serializable and the notice getters and adds only sendTime, which reads empty when
 * null.
 */
package com.fennolix.app.model;

/**
 * 消息：与公告相同，时间为 sendTime
 */
public class MessageListBean extends NoticeListBean {
    public String sendTime;

    public String getSendTime() {
        return sendTime == null ? "" : sendTime;
    }
}
