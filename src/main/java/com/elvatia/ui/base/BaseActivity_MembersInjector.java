package com.elvatia.ui.base;

public final class BaseActivity_MembersInjector implements jp.b_2<BaseActivity> {
}
