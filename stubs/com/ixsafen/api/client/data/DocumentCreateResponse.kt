// Stand-in for the Ixsafen API client: the answer to a document creation, with its media parts (null when the server sent none).
package com.ixsafen.api.client.data

class DocumentCreateResponse(val documentParts: List<DocumentMedia>?)
