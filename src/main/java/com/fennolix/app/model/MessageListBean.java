package com.fennolix.app.model;

import java.io.Serializable;

public class MessageListBean implements Serializable {
    public String id;
    public String title;
    public String content;
    public String sendTime;
    public int status;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getSendTime() {
        return sendTime == null ? "" : sendTime;
    }

    public int getStatus() {
        return status;
    }
}
