/*
 * Dependency-injection factory for a class with no dependencies. create hands out one shared
 * factory held in a nested holder class, while get still builds a new DFMClassCheckUseCase on each
 * call.
 */
package com.ixsafen.android.sdk.capture.internal.usecase;

import inject.InjectFactory;

public final class DFMClassCheckUseCase_Factory
implements InjectFactory {
    public static DFMClassCheckUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DFMClassCheckUseCase newInstance() {
        return new DFMClassCheckUseCase();
    }

    @Override
    public DFMClassCheckUseCase get() {
        return DFMClassCheckUseCase_Factory.newInstance();
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, which happens on the first create call.
         */
        private static final DFMClassCheckUseCase_Factory INSTANCE = new DFMClassCheckUseCase_Factory();

        private InstanceHolder() {
        }
    }

}
