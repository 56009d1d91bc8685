package com.fennolix.app.adapter;

/**
 * City asset history of a partner, shown in the same rows as the user's own asset history.
 */
public class PartnerDetailsActAdapter extends UserBaseDetailActAdapter {
}
