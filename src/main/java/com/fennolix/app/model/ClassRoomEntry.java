package com.fennolix.app.model;

/**
 * An article entry, as in the search results.
 */
public class ClassRoomEntry extends informationForsearch.InformationListBean {
}
