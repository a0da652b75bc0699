/*
 * Empty interface with no members; implementers have nothing to supply.
 */
package app.ads3

interface BannerListener
