package locationapi

import common.ClientBase

/** The location client of Play services. */
class LocationClientImpl : ClientBase(), LocationClient
