/*
 * Empty interface; types implement it only to share the type.
 */
package extractor

interface Extractor
