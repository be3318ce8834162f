// Stand-in for the Ixsafen API client: a document creation answer, with media parts.
package com.ixsafen.api.client.data

class DocumentCreateResponse(val documentParts: List<DocumentMedia>?)
