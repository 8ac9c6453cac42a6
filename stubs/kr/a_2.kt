// Stand-in for RxKotlin's disposable helpers under their shrunk name kr.a_2 (RxKotlin is not on the build's
// class path): e(disposable, composite) = disposable.addTo(composite).
package kr

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

object a_2 {
    @JvmStatic
    fun e(disposable: Disposable, composite: CompositeDisposable): Disposable {
        composite.add(disposable)
        return disposable
    }

    /** Writes a file at path through block (given the file's output stream) and returns the file. */
    @JvmStatic
    fun b(path: String, block: (Any?) -> Any?): java.io.File {
        val file = java.io.File(path)
        java.io.FileOutputStream(file).use { block(it) }
        return file
    }
}
