/*
 * Wraps one target object and an integer kind, and implements many unrelated callback interfaces
 * so that one instance can serve as a permission, confirmation, media-picker, order-list, mapping,
 * sequence or predicate callback. Each overridden method switches on kind, casts target to the
 * type that branch expects, and then forwards the call to that target or to a static helper of its
 * fragment class. The same kind number means different things in different methods, so an instance
 * only makes sense for the interface its creator hands it to. A kind paired with the wrong target
 * type fails with ClassCastException at the cast. The only state kept is the two constructor
 * values.
 */
package brand.callback

import android.text.TextUtils
import app.conclusion.VoiceRecordCallback as RecordAudioListener
import app.dispatch.DailyWorkRecordListener
import com.alibaba.fastjson.asm.Helpers
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.draletia.yiquantong.business.entities.SiteConfigBean
import com.draletia.yiquantong.business.profile.other.fragments.ChoosePayFeeFragment
import com.draletia.yiquantong.business.workspace.brand.fragments.BrandUploadFragment
import com.draletia.yiquantong.business.workspace.conclusion.fragments.ConclusionDetailFragment
import com.draletia.yiquantong.business.workspace.conference.fragments.ConferencePublicityUploadFragment
import com.draletia.yiquantong.business.workspace.daily.fragments.DailyWorkDetailFragment
import com.draletia.yiquantong.business.workspace.display.fragments.TerminalDisPlayUploadFragment
import com.draletia.yiquantong.business.workspace.document.fragments.BindDocumentDetailFragment
import com.draletia.yiquantong.business.workspace.document.view.BindDocumentHost
import com.draletia.yiquantong.business.workspace.financial.activity.fragments.FacilitatingOrdersFragment
import com.draletia.yiquantong.business.workspace.financial.activity.fragments.FinancialAsyncFragment
import com.draletia.yiquantong.business.workspace.financial.common.entities.DTO
import com.draletia.yiquantong.business.workspace.financial.common.entities.InvoiceTaxApplyBean
import com.draletia.yiquantong.business.workspace.financial.common.fragments.InvoiceTaxApplyFragment
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialBillingInformationFragment
import com.draletia.yiquantong.business.workspace.flow.fragments.FlowDetailFragment
import com.draletia.yiquantong.business.workspace.flow.fragments.FlowUploadFragment
import com.draletia.yiquantong.business.workspace.inventory.fragments.InventoryDetailFragment
import com.draletia.yiquantong.business.workspace.inventory.fragments.InventoryUploadFragment
import com.draletia.yiquantong.business.workspace.invoice.fragments.InvoiceDetailFragment
import com.draletia.yiquantong.business.workspace.log.fragments.ServiceRecordDetailFragment
import com.draletia.yiquantong.constant.UrlRouter
import com.draletia.yiquantong.core.app.CommonEntity
import comparison.EqualityHelper
import app.conference.publicity.PublicityDetailCallback as ConferenceMediaListener
import app.conference.publicity.RecordPermissionCallback as ConferenceRecordListener
import app.callback2.ConfirmCallback
import app.terminaldisplay.callbacks.TerminalDisplayUploadCallback as DisplayRecordListener
import app.flow.VoiceRecordCallback as FlowRecordListener
import io.reactivex.functions.BiFunction
import functional.ValueMapper
import functional.ValuePredicate
import inventory.upload.VoiceRecordCallback as InventoryRecordListener
import orderlist.OrderListHelper
import orders.FacilitatingOrdersCallback
import permission.PermissionArrays
import permission.PermissionCallback
import permission.PermissionHelper
import kotlin.sequences.Sequence as IterableSequence
import sequence.SequenceIterator
import app.callbacks.FragmentHttpSubscriber
import app.servicerecord.VoiceRecordListener
import java.util.Collections
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/** Routes every callback to the wrapped [target], choosing the behaviour by [kind]. */
@Suppress("UNCHECKED_CAST")
class DispatchingCallback(
    val target: Any?,
    val kind: Int
) : PermissionCallback, ConfirmCallback, OnResultCallbackListener<LocalMedia>, BindDocumentHost, FacilitatingOrdersCallback, ValueMapper, IterableSequence<Any?>, ValuePredicate {

    /**
     * Kinds 0 to 7 treat value as an argument array and pass it to invokeWithArgs, which switches
     * on the same kind. Kind 8 casts value to the Class held in target. Every other kind sorts
     * value in place as a mutable list, using target as the comparator, and returns that same list
     * object.
     */
    override fun apply(value: Any): Any? {
        when (kind) {
            0 -> return invokeWithArgs(value as Array<Any?>)
            1 -> return invokeWithArgs(value as Array<Any?>)
            2 -> return invokeWithArgs(value as Array<Any?>)
            3 -> return invokeWithArgs(value as Array<Any?>)
            4 -> return invokeWithArgs(value as Array<Any?>)
            5 -> return invokeWithArgs(value as Array<Any?>)
            6 -> return invokeWithArgs(value as Array<Any?>)
            7 -> return invokeWithArgs(value as Array<Any?>)
            // Class.cast returns value unchanged when it is an instance of that class and throws
            // ClassCastException otherwise.
            8 -> return (target as Class<*>).cast(value)
            else -> {
                val list = value as MutableList<Any?>
                // Collections.sort is stable, so elements the comparator reports as equal keep
                // their original relative order.
                Collections.sort(list, target as Comparator<in Any?>)
                return list
            }
        }
    }

    /**
     * Kind k expects an array of exactly k + 2 elements: kind 0 takes 2, kind 1 takes 3, and so on
     * up to 9 for the else branch. Any other size is rejected with IllegalArgumentException before
     * target is touched.
     */
    fun invokeWithArgs(args: Array<Any?>): Any? {
        when (kind) {
            0 -> {
                if (args.size != 2) {
                    throw IllegalArgumentException("Array of size 2 expected but got ${args.size}")
                }
                // The !! on both elements means a null in either slot throws NullPointerException
                // before the BiFunction runs.
                return (target as BiFunction<Any?, Any?, Any?>).apply(args[0]!!, args[1]!!)
            }
            1 -> {
                if (args.size != 3) {
                    throw IllegalArgumentException("Array of size 3 expected but got ${args.size}")
                }
                val taxApplyEntity = args[0] as CommonEntity<*>
                val configEntity = args[1] as CommonEntity<*>
                val siteConfigEntity = args[2] as CommonEntity<*>
                // The responses are checked in the order config, tax apply, site config, which is
                // not their array order. The data of each successful response is stored before the
                // next one is checked. Example: a config code of 200 and a tax apply code of 500
                // give a DTO that holds the config list, code 500 and the tax apply message, with
                // no tax apply bean or site config set.
                val dto = DTO()
                // The first failing response decides the code and message of the result
                if (configEntity.code != 200) {
                    dto.setCode(configEntity.code)
                    dto.setMessage(configEntity.msg)
                } else {
                    dto.setConfigInfoEntity(configEntity.data as List<Nothing>)
                    if (taxApplyEntity.code != 200) {
                        dto.setCode(taxApplyEntity.code)
                        dto.setMessage(taxApplyEntity.msg)
                    } else {
                        dto.setTaxApplyBean(taxApplyEntity.data as InvoiceTaxApplyBean)
                        if (siteConfigEntity.code != 200) {
                            dto.setCode(siteConfigEntity.code)
                            dto.setMessage(siteConfigEntity.msg)
                        } else {
                            dto.setSiteConfigBean(siteConfigEntity.data as SiteConfigBean)
                            // Code 200 is set explicitly only when all three responses report 200.
                            dto.setCode(200)
                        }
                    }
                }
                return dto
            }
            2 -> {
                if (args.size != 4) {
                    throw IllegalArgumentException("Array of size 4 expected but got ${args.size}")
                }
                Helpers.ignore(target)
                throw NullPointerException()
            }
            3 -> {
                if (args.size != 5) {
                    throw IllegalArgumentException("Array of size 5 expected but got ${args.size}")
                }
                Helpers.ignore(target)
                throw NullPointerException()
            }
            4 -> {
                if (args.size != 6) {
                    throw IllegalArgumentException("Array of size 6 expected but got ${args.size}")
                }
                Helpers.ignore(target)
                throw NullPointerException()
            }
            5 -> {
                if (args.size != 7) {
                    throw IllegalArgumentException("Array of size 7 expected but got ${args.size}")
                }
                Helpers.ignore(target)
                throw NullPointerException()
            }
            6 -> {
                if (args.size != 8) {
                    throw IllegalArgumentException("Array of size 8 expected but got ${args.size}")
                }
                Helpers.ignore(target)
                throw NullPointerException()
            }
            else -> {
                if (args.size != 9) {
                    throw IllegalArgumentException("Array of size 9 expected but got ${args.size}")
                }
                Helpers.ignore(target)
                throw NullPointerException()
            }
        }
    }

    /**
     * Kind 0 hands out the iterator of the Iterable in target. Any other kind treats target as a
     * suspending block with a SequenceIterator receiver.
     */
    override fun iterator(): Iterator<Any?> {
        when (kind) {
            0 -> return (target as Iterable<Any?>).iterator()
            else -> {
                val block = target as suspend SequenceIterator<Any?>.() -> Unit
                val iterator = SequenceIterator<Any?>()
                // createCoroutineUnintercepted builds the coroutine without starting it, using the
                // same SequenceIterator as both receiver and completion. The block only begins
                // running when the iterator resumes nextStep. Because a new coroutine is made on
                // every call, each iterator() call replays the block from its start.
                iterator.nextStep = block.createCoroutineUnintercepted(iterator, iterator)
                return iterator
            }
        }
    }

    /**
     * Only kinds 13, 17 and 22 react to the negative button, by popping their fragment; for every
     * other kind it does nothing.
     */
    override fun negative() {
        when (kind) {
            13 -> (target as FinancialAsyncFragment).pop()
            17 -> (target as com.draletia.yiquantong.business.workspace.financial.service.fragments.FinancialAsyncFragment).pop()
            22 -> (target as FinancialBillingInformationFragment).pop()
        }
    }

    /**
     * Unlike negative, this when has an else branch, so every kind not listed here, including 0,
     * is handled as a ServiceRecordDetailFragment target.
     */
    override fun positive() {
        when (kind) {
            1 -> ConclusionDetailFragment.deleteConclusion(target as ConclusionDetailFragment)
            6 -> DailyWorkDetailFragment.deleteData(target as DailyWorkDetailFragment)
            // Kinds 10, 13, 15, 17, 19, 21 and 22 all open ChoosePayFeeFragment.newInstance(true)
            // from their own fragment. They differ only in which fragment class target is cast to.
            10 -> UrlRouter.startFragment(target as BindDocumentDetailFragment, ChoosePayFeeFragment.newInstance(true))
            13 -> UrlRouter.startFragment(target as FinancialAsyncFragment, ChoosePayFeeFragment.newInstance(true))
            15 -> UrlRouter.startFragment(
                target as com.draletia.yiquantong.business.workspace.financial.actual.fragments.FinancialAsyncFragment,
                ChoosePayFeeFragment.newInstance(true)
            )
            // For kind 16 the fragment is reached through the FragmentHttpSubscriber that wraps it.
            16 -> ((target as FragmentHttpSubscriber).fragment as InvoiceTaxApplyFragment).pop()
            17 -> UrlRouter.startFragment(
                target as com.draletia.yiquantong.business.workspace.financial.service.fragments.FinancialAsyncFragment,
                ChoosePayFeeFragment.newInstance(true)
            )
            19 -> UrlRouter.startFragment(
                target as com.draletia.yiquantong.business.workspace.financial.task.fragments.FinancialAsyncFragment,
                ChoosePayFeeFragment.newInstance(true)
            )
            21 -> UrlRouter.startFragment(
                target as com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialAsyncFragment,
                ChoosePayFeeFragment.newInstance(true)
            )
            22 -> UrlRouter.startFragment(target as FinancialBillingInformationFragment, ChoosePayFeeFragment.newInstance(true))
            23 -> FlowDetailFragment.deleteFlow(target as FlowDetailFragment)
            25 -> InventoryDetailFragment.deleteData(target as InventoryDetailFragment)
            27 -> InvoiceDetailFragment.reloadDetail(target as InvoiceDetailFragment)
            else -> ServiceRecordDetailFragment.deleteRecord(target as ServiceRecordDetailFragment)
        }
    }

    /**
     * The helper takes the items before the page number, the reverse of this method's parameter
     * order. Kinds 12, 14 and 18 pick the FacilitatingOrdersFragment of their own package, and any
     * other kind uses the one from the transaction package.
     */
    override fun refreshList(page: Int, items: MutableList<*>) {
        when (kind) {
            12 -> OrderListHelper.showItems(target as FacilitatingOrdersFragment, items, page)
            14 -> OrderListHelper.showItems(
                target as com.draletia.yiquantong.business.workspace.financial.actual.fragments.FacilitatingOrdersFragment,
                items, page
            )
            18 -> OrderListHelper.showItems(
                target as com.draletia.yiquantong.business.workspace.financial.task.fragments.FacilitatingOrdersFragment,
                items, page
            )
            else -> OrderListHelper.showItems(
                target as com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FacilitatingOrdersFragment,
                items, page
            )
        }
    }

    /**
     * Settings are opened only when the denial is permanent; a non-permanent denial does nothing
     * for any kind. Kinds 0, 5, 9, 24 and 26 resolve an activity from the listener's fragment and
     * open settings for the record-audio permission alone. Kinds 2 and 7 pass the fragment
     * together with a one-element list holding that permission.
     */
    override fun onDenied(permissions: MutableList<String>, permanent: Boolean) {
        when (kind) {
            0 -> if (permanent)
                PermissionHelper.openPermissionSettings(
                    BrandUploadFragment.getWorkActivity((target as VoiceRecordCallback).fragment),
                    "android.permission.RECORD_AUDIO"
                )
            2 -> if (permanent)
                PermissionHelper.openPermissionListSettings(
                    (target as RecordAudioListener).fragment,
                    PermissionArrays.asList(arrayOf("android.permission.RECORD_AUDIO"))
                )
            5 -> if (permanent)
                PermissionHelper.openPermissionSettings(
                    ConferencePublicityUploadFragment.getHostActivity((target as ConferenceRecordListener).fragment),
                    "android.permission.RECORD_AUDIO"
                )
            7 -> if (permanent)
                PermissionHelper.openPermissionListSettings(
                    (target as DailyWorkRecordListener).fragment,
                    PermissionArrays.asList(arrayOf("android.permission.RECORD_AUDIO"))
                )
            9 -> if (permanent)
                PermissionHelper.openPermissionSettings(
                    TerminalDisPlayUploadFragment.getHostActivity((target as DisplayRecordListener).fragment),
                    "android.permission.RECORD_AUDIO"
                )
            24 -> if (permanent)
                PermissionHelper.openPermissionSettings(
                    FlowUploadFragment.getAttachedActivity((target as FlowRecordListener).uploadFragment),
                    "android.permission.RECORD_AUDIO"
                )
            26 -> if (permanent)
                PermissionHelper.openPermissionSettings(
                    InventoryUploadFragment.getHostActivity((target as InventoryRecordListener).fragment),
                    "android.permission.RECORD_AUDIO"
                )
            else -> if (permanent)
                // Only this branch forwards the permissions argument as received; the listed
                // branches ignore it in favour of the fixed record-audio permission.
                PermissionHelper.openPermissionListSettings((target as VoiceRecordListener).fragment, permissions)
        }
    }

    /**
     * Kind 0 compares with Kotlin ==, which calls value.equals(target) and so, by the equals
     * contract, is false when target is null. Other kinds defer to EqualityHelper.isEqual.
     */
    override fun test(value: Any): Boolean {
        when (kind) {
            0 -> return value == target
            else -> return EqualityHelper.isEqual(value, target)
        }
    }

    /**
     * Kinds 3 and 4 add the picked media to the uploadPics view of a conference publicity
     * fragment, reached through two different listener types. Every other kind adds the media to
     * the uploadLogo view of the terminal display fragment.
     */
    override fun onResult(result: ArrayList<LocalMedia>?) {
        when (kind) {
            // A null result is handed to addImages unchanged.
            3 -> (target as ConferenceMediaListener).fragment.binding.uploadPics.addImages(result)
            4 -> (target as ConferenceRecordListener).fragment.binding.uploadPics.addImages(result)
            else -> (target as DisplayRecordListener).fragment.binding.uploadLogo.addImages(result)
        }
    }

    /**
     * Cancelling the media picker needs no action for any kind.
     */
    override fun onCancel() {
    }

    /**
     * TextUtils.isEmpty is true for both null and zero-length text, so only non-empty text is
     * dispatched. It goes as a URL to UrlRouter, with a null second argument and the matching
     * orders fragment, using the same kind-to-fragment mapping as refreshList.
     */
    override fun showMessage(text: String?) {
        when (kind) {
            12 -> if (!TextUtils.isEmpty(text))
                UrlRouter.dispatchUrl(text, null, target as FacilitatingOrdersFragment)
            14 -> if (!TextUtils.isEmpty(text))
                UrlRouter.dispatchUrl(
                    text, null,
                    target as com.draletia.yiquantong.business.workspace.financial.actual.fragments.FacilitatingOrdersFragment
                )
            18 -> if (!TextUtils.isEmpty(text))
                UrlRouter.dispatchUrl(
                    text, null,
                    target as com.draletia.yiquantong.business.workspace.financial.task.fragments.FacilitatingOrdersFragment
                )
            else -> if (!TextUtils.isEmpty(text))
                UrlRouter.dispatchUrl(
                    text, null,
                    target as com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FacilitatingOrdersFragment
                )
        }
    }

    /**
     * Granted permissions need no handling here; all permission work happens on denial.
     */
    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
    }
}
