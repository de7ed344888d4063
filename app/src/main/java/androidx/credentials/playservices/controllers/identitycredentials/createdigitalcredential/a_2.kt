/*
 * Turns a failed Play services task into a credential exception and hands it to the caller's
 * callback on the caller's executor; it can also act as a critical section that records a
 * transport event. The integer token picks the failure branch. The three untyped fields are cast
 * differently in each branch, so the constructor used must store objects of the types that branch
 * expects, or a ClassCastException follows when it runs. Each failure branch first builds its
 * result, then checks the cancellation signal through
 * CredentialProviderPlayServicesImpl.Companion.a and delivers nothing when that returns true.
 * execute() never reads the token and treats the same fields as scheduler, context and event.
 */
package androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential

import android.os.CancellationSignal
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.domerrors.DataError
import androidx.credentials.exceptions.restorecredential.CreateRestoreCredentialDomException
import androidx.credentials.exceptions.restorecredential.E2eeUnavailableException
import androidx.credentials.internal.ConversionUtilsKt
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.CredentialProviderBaseController
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import runnables.CallbackRunnable

/** Failure listener and critical section whose behaviour is selected by [token]. */
class a_2 : OnFailureListener, SynchronizationGuard.CriticalSection<Any?> {
    /**
     * Branch selector for onFailure: 0 forwards the raw exception, 1 maps it to a
     * GetCredentialException, 2 delegates to a static helper, 3 maps it to a
     * CreateCredentialException, and any other value maps it to a restore GetCredentialException.
     */
    @JvmField val token: Int
    /**
     * Holds a CancellationSignal when used as a failure listener but a DefaultScheduler when used
     * by execute(); executor and callback likewise hold a TransportContext and an EventInternal in
     * that role.
     */
    @JvmField val cancellationSignal: Any?
    @JvmField val executor: Any?
    @JvmField val callback: Any?

    constructor(
        controller: CredentialProviderGetDigitalCredentialController,
        cancellationSignal: CancellationSignal,
        executor: Executor,
        callback: CredentialManagerCallback<*, *>
    ) {
        // The token is fixed at 1 here, so instances built this way always take the
        // identity-credential mapping branch.
        this.token = 1
        this.cancellationSignal = cancellationSignal
        this.executor = executor
        this.callback = callback
    }

    /**
     * Nothing here checks the token or the field types; a mismatch surfaces as a
     * ClassCastException only when onFailure or execute runs.
     */
    constructor(cancellationSignal: Any?, token: Int, executor: Any?, callback: Any?) {
        this.token = token
        this.cancellationSignal = cancellationSignal
        this.executor = executor
        this.callback = callback
    }

    override fun onFailure(exception: Exception) {
        when (this.token) {
            // The exception reaches the callback unchanged, wrapped in c with the tag 0.
            0 -> {
                val j = CreateDigitalCredentialController.j
                val cancellationSignal = this.cancellationSignal as CancellationSignal
                // The check runs before the executor hop; when a returns true the failure is
                // dropped and the callback is never called.
                if (CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                    return
                }
                (this.executor as Executor).execute(
                    c(
                        this.callback as CredentialManagerCallback<*, *>,
                        exception,
                        0
                    )
                )
            }
            1 -> {
                val j2 = CredentialProviderGetDigitalCredentialController.j
                val getCredentialException: GetCredentialException
                // Order matters: an identity-credentials GetCredentialException keeps its type
                // string through ConversionUtilsKt.b, an ApiException is sorted by status code,
                // and anything else becomes an unknown exception.
                if (exception is com.google.android.gms.identitycredentials.GetCredentialException) {
                    val type = exception.type
                    getCredentialException = ConversionUtilsKt.b(exception.message, type)
                } else if (exception is ApiException) {
                    val statusCode = exception.statusCode
                    // Example: an ApiException with status 16 becomes a
                    // GetCredentialCancellationException with its message; a code contained in
                    // CredentialProviderBaseController.b_2 becomes an interrupted exception; any
                    // other code becomes an unknown exception that carries the whole exception
                    // text.
                    if (statusCode == 16) {
                        getCredentialException = GetCredentialCancellationException(exception.message)
                    } else {
                        if (CredentialProviderBaseController.b_2.contains(statusCode)) {
                            getCredentialException =
                                GetCredentialInterruptedException(exception.message)
                        } else {
                            getCredentialException =
                                GetCredentialUnknownException(
                                    "Get digital credential failed, failure: " + exception
                                )
                        }
                    }
                } else {
                    getCredentialException =
                        GetCredentialUnknownException(
                            "Get digital credential failed, failure: " + exception
                        )
                }
                // The mapped exception is built before this check, so it is created even when the
                // result is then discarded.
                val cancellationSignal = this.cancellationSignal as CancellationSignal
                if (CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                    return
                }
                (this.executor as Executor).execute(
                    androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.a_2(
                        this.callback as CredentialManagerCallback<*, *>,
                        getCredentialException,
                        0
                    )
                )
            }
            2 -> {
                // No mapping happens in this branch: signal, executor, callback and the raw
                // exception all go to a static helper on CredentialProviderPlayServicesImpl.
                CredentialProviderPlayServicesImpl.`$r8$lambda$Z8tlc7Lp2cNhbHTy0dCxp0FF7rQ`(
                    this.cancellationSignal as CancellationSignal,
                    this.executor as Executor,
                    this.callback as CredentialManagerCallback<*, *>,
                    exception
                )
            }
            3 -> {
                val f = CredentialProviderCreateRestoreCredentialController.f
                // The ObjectRef starts with an unknown-reason default that each status code may
                // overwrite; a non-ApiException keeps that default.
                val createCredentialException = Ref.ObjectRef<CreateCredentialException>()
                createCredentialException.element =
                    CreateCredentialUnknownException(
                        "Create restore credential failed for unknown reason, failure: " + exception.message
                    )
                // Example: status 40202 yields a CreateRestoreCredentialDomException with a
                // DataError; 40203 yields an E2eeUnavailableException whose message drops the
                // original one; 40201 and unlisted codes yield CreateCredentialUnknownException,
                // and unlisted codes also append the status code.
                if (exception is ApiException) {
                    when (exception.statusCode) {
                        40201 -> {
                            createCredentialException.element =
                                CreateCredentialUnknownException(
                                    "The restore credential internal service had a failure, failure: " + exception.message
                                )
                        }
                        40202 -> {
                            createCredentialException.element =
                                CreateRestoreCredentialDomException(
                                    DataError(),
                                    "The request did not match the fido spec, failure: " + exception.message
                                )
                        }
                        40203 -> {
                            createCredentialException.element =
                                E2eeUnavailableException(
                                    "E2ee is not available on the device. Check whether the backup and screen lock are enabled."
                                )
                        }
                        else -> {
                            createCredentialException.element =
                                CreateCredentialUnknownException(
                                    "The restore credential service failed with unsupported status code, failure: " + exception.message + ", status code: " + exception.statusCode
                                )
                        }
                    }
                }
                // As in the other branches, a positive cancellation check drops the result;
                // otherwise it goes out through CallbackRunnable with tag 1.
                val cancellationSignal = this.cancellationSignal as CancellationSignal
                if (CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                    return
                }
                (this.executor as Executor).execute(
                    CallbackRunnable(
                        this.callback as CredentialManagerCallback<*, *>,
                        createCredentialException,
                        1
                    )
                )
            }
            else -> {
                // Any token outside 0 to 3, including negative ones, lands here. Every outcome is
                // a GetCredentialUnknownException, and only the message differs: 40201 reports an
                // internal service failure, while other ApiException codes report the message and
                // the status code.
                val f2 = CredentialProviderGetRestoreCredentialController.f
                val getCredentialException = Ref.ObjectRef<GetCredentialException>()
                getCredentialException.element =
                    GetCredentialUnknownException(
                        "Get restore credential failed for unknown reason, failure: " + exception.message
                    )
                if (exception is ApiException) {
                    if (exception.statusCode == 40201) {
                        getCredentialException.element =
                            GetCredentialUnknownException(
                                "The restore credential internal service had a failure, failure: " + exception.message
                            )
                    } else {
                        getCredentialException.element =
                            GetCredentialUnknownException(
                                "The restore credential service failed with unsupported status code, failure: " + exception.message + ", status code: " + exception.statusCode
                            )
                    }
                }
                // Delivery matches branch 3 except that CallbackRunnable gets tag 2.
                val cancellationSignal = this.cancellationSignal as CancellationSignal
                if (CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                    return
                }
                (this.executor as Executor).execute(
                    CallbackRunnable(
                        this.callback as CredentialManagerCallback<*, *>,
                        getCredentialException,
                        2
                    )
                )
            }
        }
    }

    /**
     * In this role the fields are the scheduler, the transport context and the event. The event is
     * first passed with its context to the scheduler's d, then the context is passed with 1 to its
     * a. The section returns null because it yields no value.
     */
    override fun execute(): Any? {
        val scheduler = this.cancellationSignal as DefaultScheduler
        val transportContext = this.executor as TransportContext
        val event = this.callback as EventInternal
        scheduler.d.d1(transportContext, event)
        scheduler.a.a(transportContext, 1)
        return null
    }
}
