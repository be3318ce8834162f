/*
 * Dependency-injection factory in which create wraps this class's constructor and newInstance
 * wraps the target constructor. get links the two by resolving its providers and passing their
 * results on, so the provider order fixed at construction must match the parameter order of
 * newInstance.
 */
package com.ixsafen.android.sdk.capture.internal.camera.factory;

import android.content.Context;

import com.ixsafen.android.sdk.capture.internal.camera.camerax.CameraX;
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
import com.ixsafen.javax.inject.Provider;

import inject.InjectFactory;

/**
 * Builds a new IxsafenCameraFactory on every get, pulling the context, remote config and CameraX
 * factory from their providers.
 */
public final class IxsafenCameraFactory_Factory
implements InjectFactory {
    private final Provider applicationContextProvider;
    private final Provider remoteConfigProvider;
    private final Provider cameraxFactoryProvider;

    public IxsafenCameraFactory_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.applicationContextProvider = provider;
        this.remoteConfigProvider = provider2;
        this.cameraxFactoryProvider = provider3;
    }

    public static IxsafenCameraFactory_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new IxsafenCameraFactory_Factory(provider, provider2, provider3);
    }

    public static IxsafenCameraFactory newInstance(Context context, IxsafenRemoteConfig ixsafenRemoteConfig, CameraX.Factory factory) {
        return new IxsafenCameraFactory(context, ixsafenRemoteConfig, factory);
    }

    @Override
    public IxsafenCameraFactory get() {
        // Provider results are cast without checks, so a provider that returns the wrong type
        // fails here with ClassCastException rather than at construction.
        return IxsafenCameraFactory_Factory.newInstance((Context)this.applicationContextProvider.get(), (IxsafenRemoteConfig)this.remoteConfigProvider.get(), (CameraX.Factory)this.cameraxFactoryProvider.get());
    }
}
