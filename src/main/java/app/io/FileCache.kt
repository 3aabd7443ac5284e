package app.io

import java.io.File

/** A cache file (the discover snapshot); FileReadContinuation / FileWriteAction read and write it. */
class FileCache(@JvmField val file: File)
