package com.lljjcoder.style.citypickerview.widget;

/**
 * Stand-in for citypickerview's show/hide contract (com.lljjcoder, not served by the registry).
 */
public interface CanShow {
    void hide();

    boolean isShow();
}
