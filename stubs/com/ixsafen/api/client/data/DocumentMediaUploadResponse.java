// Stand-in for the Ixsafen API client: a media upload answer with the media's id.
package com.ixsafen.api.client.data;

public final class DocumentMediaUploadResponse {
    private final String mediaId;

    public DocumentMediaUploadResponse(String mediaId) {
        this.mediaId = mediaId;
    }

    public String mediaId() {
        return mediaId;
    }
}
