/*
 * Defines a shared set of document types, visa and work permit, marked as not supported.
 */
@file:JvmName("SupportedDocumentMapperKt")

package com.ixsafen.android.sdk.capture.document.supported.data

import com.ixsafen.android.sdk.capture.DocumentType

internal val NOT_SUPPORTED_DOCUMENTS = setOf(DocumentType.VISA, DocumentType.WORK_PERMIT)
