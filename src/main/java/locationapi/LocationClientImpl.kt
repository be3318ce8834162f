/*
 * Joins ClientBase with LocationClient and adds no members of its own.
 */
package locationapi

import common.ClientBase

class LocationClientImpl : ClientBase(), LocationClient
