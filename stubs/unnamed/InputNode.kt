package unnamed

/** Stand-in for the unidentified owner node type of ScopedTask.kt (no users; no members called). */
interface InputNode
