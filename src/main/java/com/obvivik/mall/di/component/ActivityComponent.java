/*
 * Declares the two app-level dependencies that feature components wrap in Providers and call on
 * every get().
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.http.ServiceCreator;

/**
 * What every feature component takes from the app: its Context and its ServiceCreator.
 * AppComponent implements it.
 */
public interface ActivityComponent {

    Context context();

    ServiceCreator serviceCreator();
}
