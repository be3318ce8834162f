package remote

/** The remote data a state was last refreshed from. */
class RemoteData
