/*
 * Runs OCR on one PDF frame and turns the result into a ScanResults object. A lazily built
 * OcrRecognizer reads the frame, and OcrResultsTransformer fills a fresh Receipt from that output.
 * Products are mapped using the frame's scan flags, and coupons are mapped against those products.
 * The remaining fields are copied from the Receipt into the builder. Any failure is logged through
 * the LogEvent sink and then rethrown to the caller, so callers still see the exception.
 */
package com.microblink

import android.content.Context
import com.microblink.core.Retailer
import com.microblink.core.ScanResults
import com.microblink.core.internal.DateUtils
import com.microblink.core.internal.TypeValueUtils
import com.microblink.internal.CouponMapper
import com.microblink.internal.Sdk
import com.microblink.logcat.LogEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PdfServiceImpl(
    private val context: Context,
    private val sdk: Sdk,
    private val type: Int = 0,
    private val events: LogEvent = LogEvent.NONE
) : PdfService {

    /**
     * The recognizer is created on the first recognize call and reused by later calls on this
     * instance; Kotlin's default lazy makes that first creation synchronized.
     */
    private val recognizer: OcrRecognizer by lazy {
        OcrRecognizerFactory.create(
            context,
            sdk,
            type,
            events
        )
    }

    /**
     * Work runs on the Default dispatcher, so the suspending caller's thread is not blocked by OCR
     * or mapping.
     */
    override suspend fun recognize(frame: PdfFrame) = withContext(Dispatchers.Default) {
        runCatching {

            // If the SDK is not initialized, check throws IllegalStateException before any OCR
            // work; runCatching logs it and getOrThrow rethrows it.
            check(BlinkReceiptSdk.initialized()) { "Please initialize the SDK!" }

            val receipt = Receipt()

            // The transformer is given this receipt, and the receipt's getters are read below, so
            // the transform call must run before any of them.
            val transformer = OcrResultsTransformer(receipt)

            val ocrRecognizer = recognizer

            events.debug {
                frame.toString()
            }

            transformer.transform(
                ocrRecognizer.pdf(frame)
            )

            // The frame's filterSensitiveData, returnVoidedProducts and returnSubProducts flags go
            // into ScanOptions, which control how the receipt's OCR products are mapped.
            val detectedProducts = ProductsMapper(
                context,
                ScanOptions.newBuilder()
                    .filterSensitiveData(frame.filterSensitiveData)
                    .returnVoidedProducts(frame.returnVoidedProducts)
                    .returnSubProducts(frame.returnSubProducts)
                    .build()
            ).transform(
                receipt.ocrProducts()
            )

            // A NaN confidence is reported as 0f, so a NaN becomes 0f while 0.87 stays 0.87.
            val confidence = receipt.ocrConfidence()
                .let { if (it.isNaN()) 0f else it }

            // When no purchase date-time was found, date and time are both null, and those nulls
            // are passed to receiptDate, receiptTime and the TypeValueUtils.value calls.
            val dateTime = receipt.purchaseDateTime()
            val date = dateTime?.date()
            val time = dateTime?.time()

            val name = receipt.merchantName()

            // The coupon mapper gets the already mapped products, and a null discounts() throws at
            // the !! operator, so the whole call fails. subtotalMatches is compared with "YES"
            // ignoring case, so "yes" or "Yes" gives true and any other value gives false.
            ScanResults.newBuilder()
                .retailerId(Retailer.fromBannerId(receipt.detectedBannerId()))
                .loyaltyForBanner(receipt.loyaltyProgram())
                .products(detectedProducts)
                .barcodes(receipt.barcodes().toList())
                .instacartShopper(receipt.instacartShopper())
                .ocrConfidence(confidence)
                .receiptDateTime(DateUtils.datePlusTime(TypeValueUtils.value(date), TypeValueUtils.value(time)))
                .coupons(
                    CouponMapper(
                        detectedProducts
                    ).transform(
                        receipt.discounts()!!
                    )
                )
                .total(receipt.total())
                .tip(receipt.tip())
                .longTransactionId(receipt.longTransactionId())
                .subTotal(receipt.subTotal())
                .taxes(receipt.taxes())
                .purchaseType(receipt.purchaseType())
                .combinedRawText(receipt.combinedRaw())
                .receiptDate(date)
                .receiptTime(time)
                .last4Digits(receipt.last4Digits())
                .subtotalMatches("YES".equals(TypeValueUtils.value(receipt.subtotalMatches()), true))
                .storeNumber(receipt.storeNumber())
                .merchantName(name)
                .merchantMatchGuess(
                    when {
                        // The receipt's merchantMatchGuess is reported only when the merchant name
                        // is null or name.has() is false; otherwise the guess is null.
                        name == null || name.has().not() -> receipt.merchantMatchGuess()
                        else -> null
                    }
                )
                .storeAddress(receipt.storeAddress())
                .storeCity(receipt.storeCity())
                .storeState(receipt.storeState())
                .storeZip(receipt.storeZip())
                .storeCountry(receipt.storeCountry())
                .storePhone(receipt.storePhone())
                .channel(receipt.channel())
                .cashierId(receipt.cashierId())
                .transactionId(receipt.transactionId())
                .registerId(receipt.registerId())
                .paymentMethods(receipt.paymentMethods())
                .blinkReceiptId(frame.blinkReceiptId)
                .taxId(receipt.taxId())
                .mallName(receipt.mallName())
                .merchantSource(receipt.merchantSource())
                .foundTopEdge(receipt.foundTopEdge())
                .foundBottomEdge(receipt.foundBottomEdge())
                .duplicateBlinkReceiptIds(receipt.duplicateBlinkReceiptIds())
                .duplicate(receipt.duplicate())
                .fraudulent(receipt.fraudulent())
                .paymentTerminalId(receipt.paymentTerminalId())
                .paymentTransactionId(receipt.paymentTransactionId())
                .rawBasket(receipt.rawBasket())
                .rawTripHeader(receipt.rawTripHeader())
                .rawTripFooter(receipt.rawTripFooter())
                .cashback(receipt.cashback())
                .memberNumber(receipt.memberNumber())
                .build()

        }.onFailure {
            // The throwable is handed to the event sink, and getOrThrow then rethrows the same
            // throwable.
            events.exception {
                it
            }
        }.getOrThrow()
    }
}
