/*
 * Binds 78 classes of this package to encoders by calling registerEncoder once per class on the
 * registrar given to configure, each time with the object in static field a of a distinct class.
 * When the registrar is an EncoderRegistry, each call adds the pair to its encoders map and
 * removes any value encoder for that class, so running configure after other setup overrides
 * earlier entries for these classes. No state is kept between calls.
 */
package mlkit.vision.text;

import encoderconfig.EncoderRegistrar;
import encoderconfig.EncoderSetup;

public final class EncodersConfig implements EncoderSetup {
    /**
     * Shared single instance; configure reads no fields of its own, so the same object can
     * configure any number of registrars.
     */
    public static final EncoderSetup INSTANCE = new EncodersConfig();

    /**
     * Each registerEncoder result is ignored, so the method needs no fluent return from the
     * registrar; it relies only on each call taking effect on the registrar itself. Every class
     * here appears once and every encoder holder once, so the order of calls changes nothing for a
     * map-backed registrar.
     */
    public final void configure(EncoderRegistrar<?> encoderConfig) {
        // Options root type. Its fields of type RecognizerSettings, ConfigPair and ExtrasBundle
        // are also registered as classes of their own further down.
        encoderConfig.registerEncoder(RecognizerOptions.class, com.google.android.gms.internal.mlkit_vision_text.q1_2.a);
        // RecognizerSettings itself holds five strings, a zzbl list and boxed Boolean and Integer
        // values, none of whose classes are registered here.
        encoderConfig.registerEncoder(RecognizerSettings.class, com.google.android.gms.internal.mlkit_vision_text.t2_2.a);
        encoderConfig.registerEncoder(AcaciaRecord.class, com.google.android.gms.internal.mlkit_vision_text.r1_2.a);
        encoderConfig.registerEncoder(AlderRecord.class, com.google.android.gms.internal.mlkit_vision_text.t1_2.a);
        encoderConfig.registerEncoder(AlmondRecord.class, com.google.android.gms.internal.mlkit_vision_text.s1_2.a);
        // Registration keys are Class objects, so a HashMap-based registrar such as
        // EncoderRegistry hashes and compares the Class and never calls the throwing equals or
        // hashCode of UnusableKey instances.
        encoderConfig.registerEncoder(UnusableKey.class, com.google.android.gms.internal.mlkit_vision_text.u1_2.a);
        encoderConfig.registerEncoder(AppleRecord.class, com.google.android.gms.internal.mlkit_vision_text.f1_2.a);
        encoderConfig.registerEncoder(ApricotRecord.class, com.google.android.gms.internal.mlkit_vision_text.e1_2.a);
        // Type of ConfigPair.primary; together with ModelOptions and ConfigPair below, this gives
        // the pair and both of its parts an encoder each.
        encoderConfig.registerEncoder(ModelSpec.class, com.google.android.gms.internal.mlkit_vision_text.l1_2.a);
        encoderConfig.registerEncoder(AshRecord.class, com.google.android.gms.internal.mlkit_vision_text.r2_2.a);
        encoderConfig.registerEncoder(AspenRecord.class, com.google.android.gms.internal.mlkit_vision_text.d1_2.a);
        encoderConfig.registerEncoder(BalsaRecord.class, com.google.android.gms.internal.mlkit_vision_text.c1_2.a);
        encoderConfig.registerEncoder(BambooRecord.class, com.google.android.gms.internal.mlkit_vision_text.x1_2.a);
        encoderConfig.registerEncoder(BanyanRecord.class, com.google.android.gms.internal.mlkit_vision_text.j1_2.a);
        // Type of ConfigPair.secondary, registered before ConfigPair, though for lookup by class
        // the position makes no difference.
        encoderConfig.registerEncoder(ModelOptions.class, com.google.android.gms.internal.mlkit_vision_text.k1_2.a);
        encoderConfig.registerEncoder(BaobabRecord.class, com.google.android.gms.internal.mlkit_vision_text.i1_2.a);
        // ConfigPair is the type of RecognizerOptions.metadata, so the options root and this
        // nested pair both resolve to entries of their own.
        encoderConfig.registerEncoder(ConfigPair.class, com.google.android.gms.internal.mlkit_vision_text.p2_2.a);
        encoderConfig.registerEncoder(BayRecord.class, com.google.android.gms.internal.mlkit_vision_text.w1_2.a);
        encoderConfig.registerEncoder(BeechRecord.class, com.google.android.gms.internal.mlkit_vision_text.q0_2.a);
        encoderConfig.registerEncoder(BirchRecord.class, com.google.android.gms.internal.mlkit_vision_text.y1_2.a);
        encoderConfig.registerEncoder(BoxwoodRecord.class, com.google.android.gms.internal.mlkit_vision_text.b2_2.a);
        encoderConfig.registerEncoder(BuckeyeRecord.class, com.google.android.gms.internal.mlkit_vision_text.a2_2.a);
        encoderConfig.registerEncoder(ButternutRecord.class, com.google.android.gms.internal.mlkit_vision_text.z1_2.a);
        encoderConfig.registerEncoder(CamphorRecord.class, com.google.android.gms.internal.mlkit_vision_text.g2_2.a);
        encoderConfig.registerEncoder(CatalpaRecord.class, com.google.android.gms.internal.mlkit_vision_text.h2_2.a);
        encoderConfig.registerEncoder(CedarRecord.class, com.google.android.gms.internal.mlkit_vision_text.j2_2.a);
        encoderConfig.registerEncoder(CherryRecord.class, com.google.android.gms.internal.mlkit_vision_text.i2_2.a);
        encoderConfig.registerEncoder(ChestnutRecord.class, com.google.android.gms.internal.mlkit_vision_text.v1_2.a);
        encoderConfig.registerEncoder(CinnamonRecord.class, com.google.android.gms.internal.mlkit_vision_text.k2_2.a);
        encoderConfig.registerEncoder(CitronRecord.class, com.google.android.gms.internal.mlkit_vision_text.l2_2.a);
        encoderConfig.registerEncoder(CypressRecord.class, com.google.android.gms.internal.mlkit_vision_text.m2_2.a);
        encoderConfig.registerEncoder(DogwoodRecord.class, com.google.android.gms.internal.mlkit_vision_text.n2_2.a);
        encoderConfig.registerEncoder(EbonyRecord.class, com.google.android.gms.internal.mlkit_vision_text.o2_2.a);
        encoderConfig.registerEncoder(ElderRecord.class, com.google.android.gms.internal.mlkit_vision_text.c2_2.a);
        encoderConfig.registerEncoder(ElmRecord.class, com.google.android.gms.internal.mlkit_vision_text.o1_2.a);
        encoderConfig.registerEncoder(EucalyptusRecord.class, com.google.android.gms.internal.mlkit_vision_text.e2_2.a);
        encoderConfig.registerEncoder(FigRecord.class, com.google.android.gms.internal.mlkit_vision_text.d2_2.a);
        // Registrations are unconditional: configure has no branch, so every call runs each time,
        // and an exception from any one call stops the remaining calls from being made.
        encoderConfig.registerEncoder(FirRecord.class, com.google.android.gms.internal.mlkit_vision_text.f2_2.a);
        encoderConfig.registerEncoder(GinkgoRecord.class, com.google.android.gms.internal.mlkit_vision_text.q2_2.a);
        encoderConfig.registerEncoder(GuavaRecord.class, com.google.android.gms.internal.mlkit_vision_text.u2_2.a);
        // Each line is the only link between a record class and its encoder; changing the holder
        // on a line changes how that class is encoded, since nothing else checks the pairing.
        encoderConfig.registerEncoder(HawthornRecord.class, com.google.android.gms.internal.mlkit_vision_text.u0_2.a);
        encoderConfig.registerEncoder(HazelRecord.class, com.google.android.gms.internal.mlkit_vision_text.s0_2.a);
        encoderConfig.registerEncoder(HemlockRecord.class, com.google.android.gms.internal.mlkit_vision_text.r0_2.a);
        encoderConfig.registerEncoder(HickoryRecord.class, com.google.android.gms.internal.mlkit_vision_text.t0_2.a);
        encoderConfig.registerEncoder(HollyRecord.class, com.google.android.gms.internal.mlkit_vision_text.w0_2.a);
        encoderConfig.registerEncoder(HornbeamRecord.class, com.google.android.gms.internal.mlkit_vision_text.v0_2.a);
        encoderConfig.registerEncoder(IronwoodRecord.class, com.google.android.gms.internal.mlkit_vision_text.x0_2.a);
        encoderConfig.registerEncoder(JacarandaRecord.class, com.google.android.gms.internal.mlkit_vision_text.y0_2.a);
        encoderConfig.registerEncoder(JuniperRecord.class, com.google.android.gms.internal.mlkit_vision_text.z0_2.a);
        encoderConfig.registerEncoder(KapokRecord.class, com.google.android.gms.internal.mlkit_vision_text.a1_2.a);
        encoderConfig.registerEncoder(LarchRecord.class, com.google.android.gms.internal.mlkit_vision_text.b1_2.a);
        encoderConfig.registerEncoder(LaurelRecord.class, com.google.android.gms.internal.mlkit_vision_text.n0_2.a);
        encoderConfig.registerEncoder(LemonRecord.class, com.google.android.gms.internal.mlkit_vision_text.p0_2.a);
        encoderConfig.registerEncoder(LindenRecord.class, com.google.android.gms.internal.mlkit_vision_text.o0_2.a);
        encoderConfig.registerEncoder(LocustRecord.class, com.google.android.gms.internal.mlkit_vision_text.n1_2.a);
        encoderConfig.registerEncoder(MagnoliaRecord.class, com.google.android.gms.internal.mlkit_vision_text.g1_2.a);
        encoderConfig.registerEncoder(MahoganyRecord.class, com.google.android.gms.internal.mlkit_vision_text.v_2.a);
        encoderConfig.registerEncoder(MangoRecord.class, com.google.android.gms.internal.mlkit_vision_text.w_2.a);
        encoderConfig.registerEncoder(MapleRecord.class, com.google.android.gms.internal.mlkit_vision_text.h1_2.a);
        encoderConfig.registerEncoder(MulberryRecord.class, com.google.android.gms.internal.mlkit_vision_text.x_2.a);
        encoderConfig.registerEncoder(MyrtleRecord.class, com.google.android.gms.internal.mlkit_vision_text.y_2.a);
        encoderConfig.registerEncoder(OakRecord.class, com.google.android.gms.internal.mlkit_vision_text.b0_2.a);
        encoderConfig.registerEncoder(OliveRecord.class, com.google.android.gms.internal.mlkit_vision_text.c0_2.a);
        encoderConfig.registerEncoder(PalmRecord.class, com.google.android.gms.internal.mlkit_vision_text.z_2.a);
        // UnusableKeyAlt also throws from equals and hashCode; as with UnusableKey, only its Class
        // object is used as the key here.
        encoderConfig.registerEncoder(UnusableKeyAlt.class, com.google.android.gms.internal.mlkit_vision_text.a0_2.a);
        encoderConfig.registerEncoder(PearRecord.class, com.google.android.gms.internal.mlkit_vision_text.d0_2.a);
        encoderConfig.registerEncoder(PecanRecord.class, com.google.android.gms.internal.mlkit_vision_text.e0_2.a);
        encoderConfig.registerEncoder(PineRecord.class, com.google.android.gms.internal.mlkit_vision_text.f0_2.a);
        encoderConfig.registerEncoder(PlumRecord.class, com.google.android.gms.internal.mlkit_vision_text.g0_2.a);
        // ExtrasBundle is the type of RecognizerOptions.extras, placed among the record classes;
        // its place in the sequence has no effect on lookup.
        encoderConfig.registerEncoder(ExtrasBundle.class, com.google.android.gms.internal.mlkit_vision_text.l0_2.a);
        encoderConfig.registerEncoder(PoplarRecord.class, com.google.android.gms.internal.mlkit_vision_text.m0_2.a);
        encoderConfig.registerEncoder(RedwoodRecord.class, com.google.android.gms.internal.mlkit_vision_text.h0_2.a);
        encoderConfig.registerEncoder(RowanRecord.class, com.google.android.gms.internal.mlkit_vision_text.i0_2.a);
        encoderConfig.registerEncoder(SpruceRecord.class, com.google.android.gms.internal.mlkit_vision_text.j0_2.a);
        encoderConfig.registerEncoder(SumacRecord.class, com.google.android.gms.internal.mlkit_vision_text.k0_2.a);
        encoderConfig.registerEncoder(TeakRecord.class, com.google.android.gms.internal.mlkit_vision_text.s2_2.a);
        encoderConfig.registerEncoder(WalnutRecord.class, com.google.android.gms.internal.mlkit_vision_text.m1_2.a);
        // Last of the 78 calls. A new class needs one more call here; registering a class already
        // listed would, in EncoderRegistry, keep only the encoder from the later call.
        encoderConfig.registerEncoder(WillowRecord.class, com.google.android.gms.internal.mlkit_vision_text.p1_2.a);
    }
}
