/*
 * Builds a BitmapDrawable from a bitmap fetched with the overlay's zzo.zzf value, and blurs it
 * with RenderScript's ScriptIntrinsicBlur first when the options allow. The work runs in zza,
 * which overrides zzb. The finished drawable is wrapped in a zzj together with this task and
 * posted through zzt.zza. When the fetched bitmap is null, nothing is built or posted.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.google.android.gms.ads.internal.overlay.zzj;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.ads.internal.util.zzbu;
import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.ads.internal.zzu;

/**
 * Carrega o bitmap de fundo, aplica o desfoque quando habilitado e o publica na thread principal.
 */
public final class BlurBackgroundTask extends zzb {

    public final zzm overlay;

    public BlurBackgroundTask(final zzm overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void zza() {
        final zzbu zzbu = zzu.zzu();
        final Bitmap bitmap = zzbu.zza(overlay.b.zzo.zzf);

        final Bitmap blurredBitmap;

        if (bitmap != null) {
            zzu.zzp();

            final zzk options = overlay.b.zzo;
            final boolean blurEnabled = options.zzd;
            final float radius = options.zze;

            BitmapDrawable drawable;

            final Context context = overlay.a;

            // ScriptIntrinsicBlur accepts a radius above 0 and up to 25. A disabled blur, or a
            // radius outside that range such as 0 or 30, uses the unblurred bitmap.
            if (!blurEnabled || radius <= 0 || radius > 25) {
                drawable = new BitmapDrawable(context.getResources(), bitmap);
            } else {
                try {
                    final Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);

                    blurredBitmap = Bitmap.createBitmap(scaledBitmap);

                    final RenderScript renderScript = RenderScript.create(context);
                    final ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

                    // forEach writes the blurred pixels into the output allocation, and copyTo
                    // moves them into blurredBitmap. The allocations, the script and the
                    // RenderScript context are then destroyed.
                    final Allocation inputAllocation = Allocation.createFromBitmap(renderScript, scaledBitmap);
                    final Allocation outputAllocation = Allocation.createFromBitmap(renderScript, blurredBitmap);

                    blurScript.setRadius(radius);
                    blurScript.setInput(inputAllocation);
                    blurScript.forEach(outputAllocation);
                    outputAllocation.copyTo(blurredBitmap);
                    inputAllocation.destroy();
                    outputAllocation.destroy();
                    blurScript.destroy();
                    renderScript.destroy();

                    drawable = new BitmapDrawable(context.getResources(), blurredBitmap);
                } catch (final RuntimeException e) {
                    drawable = new BitmapDrawable(context.getResources(), bitmap);
                }
            }

            zzt.zza.post(new zzj(this, drawable));
        }
    }
}
