/*
 * Dependency-injection factory for AllDocumentsLocalDataSourceImpl. get resolves the raw resource
 * reader, the JSON parser and the document mapper in that order and passes them to the static
 * newInstance, which calls the constructor.
 */
package com.ixsafen.android.sdk.capture.document.supported.data.local.datasource;

import com.ixsafen.android.sdk.capture.document.supported.data.SupportedDocumentMapper;
import com.ixsafen.android.sdk.capture.utils.RawResourceReader;
import com.ixsafen.javax.inject.Provider;

import kotlinx.serialization.json.Json;

import inject.InjectFactory;

public final class AllDocumentsLocalDataSourceImpl_Factory
implements InjectFactory {
    private final Provider resourceReaderProvider;
    private final Provider jsonParserProvider;
    private final Provider documentMapperProvider;

    /**
     * The providers must be supplied in reader, parser, mapper order, because get casts each
     * result to that type and a mismatch fails with ClassCastException.
     */
    public AllDocumentsLocalDataSourceImpl_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.resourceReaderProvider = provider;
        this.jsonParserProvider = provider2;
        this.documentMapperProvider = provider3;
    }

    public static AllDocumentsLocalDataSourceImpl_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new AllDocumentsLocalDataSourceImpl_Factory(provider, provider2, provider3);
    }

    public static AllDocumentsLocalDataSourceImpl newInstance(RawResourceReader rawResourceReader, Json json, SupportedDocumentMapper supportedDocumentMapper) {
        return new AllDocumentsLocalDataSourceImpl(rawResourceReader, json, supportedDocumentMapper);
    }

    @Override
    public AllDocumentsLocalDataSourceImpl get() {
        // Each call asks every provider again and builds a new data source, and nothing is cached
        // here.
        return AllDocumentsLocalDataSourceImpl_Factory.newInstance((RawResourceReader)this.resourceReaderProvider.get(), (Json)this.jsonParserProvider.get(), (SupportedDocumentMapper)this.documentMapperProvider.get());
    }
}
