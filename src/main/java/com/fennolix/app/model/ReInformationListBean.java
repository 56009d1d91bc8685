package com.fennolix.app.model;

/**
 * An article entry, as in the search results.
 */
public class ReInformationListBean extends informationForsearch.InformationListBean {
}
