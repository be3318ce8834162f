package app.scopes

import kotlinx.coroutines.Job

/** A coroutine that scopes its children: not itself the job a flow collects in. */
interface ScopedCoroutine<T> : Job
