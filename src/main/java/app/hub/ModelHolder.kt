/*
 * Carries a single LayoutModel reference that cannot be reassigned.
 */
package app.hub

import models.LayoutModel

class ModelHolder(@JvmField val model: LayoutModel)
