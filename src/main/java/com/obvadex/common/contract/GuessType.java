package com.obvadex.common.contract;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The guess game: 0 guess the word, 1 guess the idiom.
 */
@IntDef({0, 1})
@Retention(RetentionPolicy.SOURCE)
public @interface GuessType {
}
