/*
 * Runs one fixed, branch-free sequence of AND, OR, XOR and AND-NOT assignments over the numbered
 * word fields of the CipherState passed to the constructor, reading and writing those fields in
 * place. Java's &, |, ^ and ~ act on each bit position separately, so every bit position of the
 * words goes through the same circuit independently of the others. Many fields act as scratch
 * words that are written, read a few statements later and then overwritten with something
 * unrelated. Statement order is therefore part of the computation: moving a line can make a later
 * line read a value meant for another step. All effects are the new field values, which every
 * holder of the same CipherState sees.
 */
package unnamed;

/** Applies a fixed bitwise circuit to the words of the shared state; the array arguments are not used. */
final class BitsliceTransform implements BlockTransform {
   /**
    * The transform keeps no data of its own. Every read and write in transform goes to this
    * shared object, so whoever else holds the same CipherState sees the results.
    */
   private CipherState state;

   /**
    * Stores the reference as given, not a copy, so later writes by transform are visible to
    * every other holder of this CipherState. A null argument is accepted here and only fails, with
    * a NullPointerException, on the first field access in transform.
    */
   BitsliceTransform(final CipherState cipherState) { state = cipherState; }

   /**
    * Executes the whole circuit once per call, in source order, with no loops, branches or
    * allocation, and produces nothing except field writes. Results depend on the field values at
    * entry, including fields that are also destinations, so a second call on the same state runs
    * the circuit on the first call's results rather than repeating them. Either argument may be
    * null because neither is read. Intermediate values live in the state's own fields, so the
    * sequence assumes nothing else writes that state while it runs.
    */
   @Override
   public final void transform(final byte[] ptIn, final byte[] ctOut) {
      // Builds slice63 in four steps, starting from its own entry value: AND NOT slice32, XOR
      // slice130, OR slice98, XOR slice65. For one bit position with slice63=1, slice32=0,
      // slice130=1, slice98=0 and slice65=1, the steps give 1, 0, 0 and finally 1.
      state.slice63 = state.slice63 & ~state.slice32;
      state.slice63 = state.slice130 ^ state.slice63;
      state.slice63 = state.slice98 | state.slice63;
      state.slice63 = state.slice65 ^ state.slice63;
      // The fresh slice63 is XORed into slice60, and the updated slice60 is then XORed into
      // slice41. slice41 therefore ends as its entry value XOR the entry slice60 XOR the new
      // slice63. Swapping these two lines would leave slice63 out of slice41.
      state.slice60 = state.slice63 ^ state.slice60;
      state.slice41 = state.slice60 ^ state.slice41;
      // slice106 is also rebuilt from its entry value: OR slice2, XOR slice87, OR slice32, XOR
      // slice142. slice142 has to be read here, before it is reused as scratch further down.
      state.slice106 = state.slice2 | state.slice106;
      state.slice106 = state.slice87 ^ state.slice106;
      state.slice106 = state.slice106 | state.slice32;
      state.slice106 = state.slice142 ^ state.slice106;
      // slice89 absorbs the new slice106, keeps only the bits set in slice10 and is XORed with
      // slice132; the result is then XORed into slice40. After this, slice89 and slice132 are both
      // free and are soon reused as scratch.
      state.slice89 = state.slice106 ^ state.slice89;
      state.slice89 = state.slice10 & state.slice89;
      state.slice89 = state.slice132 ^ state.slice89;
      state.slice40 = state.slice89 ^ state.slice40;
      // The entry value of slice74 is needed only here and on the next line, where its combination
      // with slice108 is folded into slice28. After that the field is reused for slice28 AND
      // slice0, which the statements below read many times.
      state.slice74 = state.slice108 ^ state.slice74;
      state.slice28 = state.slice74 ^ state.slice28;
      state.slice74 = state.slice28 & state.slice0;
      // From here until slice142 is overwritten, slice58, slice50, slice0 and the updated slice28
      // and slice74 feed a fan of derived words. slice89 and slice132 receive the same value,
      // slice58 AND slice74, and only slice132 is then changed, to slice50 AND NOT that value.
      state.slice108 = state.slice58 & ~state.slice74;
      state.slice89 = state.slice58 & state.slice74;
      state.slice132 = state.slice58 & state.slice74;
      state.slice132 = state.slice50 & ~state.slice132;
      state.slice106 = state.slice50 & state.slice74;
      // slice74 is slice28 AND slice0, so slice0 AND NOT slice74 reduces bit by bit to slice0 AND
      // NOT slice28. Check: slice0=1 and slice28=1 gives 0; slice0=1 and slice28=0 gives 1;
      // slice0=0 gives 0.
      state.slice142 = state.slice0 & ~state.slice74;
      // This line and the writes into slice60, slice63 and slice142 below all compute slice58 AND
      // NOT slice142. The write to slice142 comes last of the four, because once it runs the other
      // three would read a different operand.
      state.slice87 = state.slice58 & ~state.slice142;
      state.slice60 = state.slice58 & ~state.slice142;
      state.slice60 = state.slice28 ^ state.slice60;
      state.slice63 = state.slice58 & ~state.slice142;
      state.slice63 = state.slice74 ^ state.slice63;
      state.slice63 = state.slice63 | state.slice50;
      state.slice142 = state.slice58 & ~state.slice142;
      // slice65 and slice130 are built from slice28, slice149, slice152, slice36, slice101 and
      // slice6. The first slice65 is consumed when it is XORed into slice130. Only after that is
      // slice65 overwritten with slice149 AND NOT slice28, which then meets slice55 and slice36.
      state.slice65 = state.slice28 | state.slice149;
      state.slice65 = state.slice152 ^ state.slice65;
      state.slice65 = state.slice65 ^ state.slice36;
      state.slice130 = state.slice101 & ~state.slice28;
      state.slice130 = state.slice130 & state.slice36;
      state.slice130 = state.slice152 ^ state.slice130;
      state.slice130 = state.slice130 & ~state.slice6;
      state.slice130 = state.slice65 ^ state.slice130;
      state.slice65 = state.slice149 & ~state.slice28;
      state.slice65 = state.slice55 ^ state.slice65;
      state.slice65 = state.slice65 & state.slice36;
      // slice90 holds slice28 OR slice0 as a temporary. Further on it is overwritten twice, first
      // with the updated slice108 XOR slice50 and later with slice28 XOR slice0. Each read of
      // slice90 depends on which of these three values is current at that point.
      state.slice90 = state.slice28 | state.slice0;
      state.slice81 = state.slice58 & ~state.slice90;
      // slice90 XOR (slice58 AND NOT slice90) equals slice90 OR slice58: where slice90 is 1 the
      // XOR yields 1, and elsewhere slice58 passes through. The next line therefore keeps only the
      // bits of slice50 where slice28, slice0 and slice58 are all 0.
      state.slice81 = state.slice90 ^ state.slice81;
      state.slice81 = state.slice50 & ~state.slice81;
      state.slice103 = state.slice58 & state.slice90;
      state.slice103 = state.slice28 ^ state.slice103;
      state.slice106 = state.slice103 ^ state.slice106;
      state.slice106 = state.slice36 | state.slice106;
      state.slice103 = state.slice50 & state.slice103;
      state.slice151 = state.slice90 | state.slice50;
      // slice108 folds in slice90 while slice90 still holds slice28 OR slice0. The next line then
      // replaces slice90 with that updated slice108 XOR slice50.
      state.slice108 = state.slice90 ^ state.slice108;
      state.slice90 = state.slice108 ^ state.slice50;
      // slice18 is slice28 AND NOT slice0, the mirror image of the value slice142 was given above.
      // It is read for slice142, slice121, slice89 and slice108. Only then is it narrowed to
      // slice58 AND slice18 and XORed with slice28 XOR slice0.
      state.slice18 = state.slice28 & ~state.slice0;
      state.slice142 = state.slice18 ^ state.slice142;
      state.slice142 = state.slice142 & ~state.slice50;
      state.slice142 = state.slice143 ^ state.slice142;
      state.slice121 = state.slice18 ^ state.slice58;
      state.slice103 = state.slice121 ^ state.slice103;
      state.slice121 = state.slice18 & ~state.slice50;
      state.slice121 = state.slice108 ^ state.slice121;
      state.slice121 = state.slice36 | state.slice121;
      state.slice89 = state.slice18 ^ state.slice89;
      state.slice108 = state.slice58 & state.slice18;
      state.slice108 = state.slice74 ^ state.slice108;
      state.slice108 = state.slice50 & ~state.slice108;
      state.slice108 = state.slice89 ^ state.slice108;
      state.slice108 = state.slice108 & ~state.slice36;
      state.slice108 = state.slice90 ^ state.slice108;
      state.slice18 = state.slice58 & state.slice18;
      state.slice90 = state.slice28 ^ state.slice0;
      state.slice18 = state.slice90 ^ state.slice18;
      state.slice63 = state.slice18 ^ state.slice63;
      state.slice63 = state.slice63 & ~state.slice36;
      state.slice89 = state.slice58 & state.slice90;
      state.slice89 = state.slice74 ^ state.slice89;
      state.slice92 = state.slice58 & ~state.slice90;
      state.slice92 = state.slice74 ^ state.slice92;
      // (slice56 AND NOT slice28) XOR slice56 equals slice56 AND slice28. Where slice28 is 1 the
      // AND-NOT term is 0 and slice56 passes; where slice28 is 0 both terms are slice56 and
      // cancel. The result is masked by slice36, XORed with slice28, cleared where slice6 is 1,
      // XORed with slice28 again and finally cleared from slice14.
      state.slice74 = state.slice56 & ~state.slice28;
      state.slice74 = state.slice56 ^ state.slice74;
      state.slice74 = state.slice74 & state.slice36;
      state.slice74 = state.slice28 ^ state.slice74;
      state.slice74 = state.slice74 & ~state.slice6;
      state.slice74 = state.slice28 ^ state.slice74;
      state.slice74 = state.slice14 & ~state.slice74;
      // slice138 holds slice0 AND NOT slice28, the same per-bit value slice142 was given above.
      // slice58 AND slice138 is written once into slice135 and twice into slice92, because the
      // first slice92 copy is changed before the value is needed again.
      state.slice138 = state.slice0 & ~state.slice28;
      state.slice135 = state.slice58 & state.slice138;
      state.slice62 = state.slice50 & ~state.slice135;
      state.slice62 = state.slice60 ^ state.slice62;
      state.slice62 = state.slice36 | state.slice62;
      state.slice62 = state.slice103 ^ state.slice62;
      state.slice135 = state.slice50 & state.slice135;
      state.slice135 = state.slice92 ^ state.slice135;
      state.slice92 = state.slice58 & state.slice138;
      state.slice92 = state.slice90 ^ state.slice92;
      state.slice132 = state.slice92 ^ state.slice132;
      state.slice132 = state.slice36 | state.slice132;
      state.slice92 = state.slice58 & state.slice138;
      // slice138 XOR (slice58 AND slice138) reduces to slice138 AND NOT slice58. With slice138=1
      // and slice58=1 it is 1 XOR 1 = 0; with slice58=0 it is 1 XOR 0 = 1.
      state.slice92 = state.slice138 ^ state.slice92;
      state.slice92 = state.slice50 & state.slice92;
      state.slice92 = state.slice18 ^ state.slice92;
      state.slice121 = state.slice92 ^ state.slice121;
      state.slice121 = state.slice42 & state.slice121;
      state.slice121 = state.slice62 ^ state.slice121;
      // slice112 absorbs the finished slice121, and the next three lines use the new slice112.
      // slice150 is OR-ed with it, slice72 keeps only the bits where it is 0, and slice121, no
      // longer needed, becomes slice112 OR slice146.
      state.slice112 = state.slice121 ^ state.slice112;
      state.slice150 = state.slice112 | state.slice150;
      state.slice72 = state.slice72 & ~state.slice112;
      state.slice121 = state.slice112 | state.slice146;
      state.slice62 = state.slice50 & state.slice138;
      state.slice62 = state.slice143 ^ state.slice62;
      state.slice62 = state.slice62 & ~state.slice36;
      state.slice62 = state.slice135 ^ state.slice62;
      state.slice62 = state.slice42 & ~state.slice62;
      state.slice62 = state.slice108 ^ state.slice62;
      // slice9 absorbs slice62. The statements below derive a family of words from slice9,
      // slice125, slice107 and slice83, and slice62 itself is reused at once for slice9 AND
      // slice125.
      state.slice9 = state.slice62 ^ state.slice9;
      state.slice62 = state.slice9 & state.slice125;
      // This line and the next store the same value, slice62 AND NOT slice107, in slice108 and
      // slice135. Each copy is later changed in a different way, so neither field can stand in for
      // the other. slice128 absorbs slice62 before slice62 is replaced.
      state.slice108 = state.slice62 & ~state.slice107;
      state.slice135 = state.slice62 & ~state.slice107;
      state.slice128 = state.slice62 ^ state.slice128;
      state.slice62 = state.slice9 & ~state.slice125;
      state.slice143 = state.slice62 & ~state.slice107;
      state.slice143 = state.slice62 ^ state.slice143;
      state.slice92 = state.slice62 ^ state.slice107;
      state.slice18 = state.slice83 & ~state.slice92;
      state.slice90 = state.slice83 & state.slice92;
      state.slice90 = state.slice128 ^ state.slice90;
      state.slice62 = state.slice62 & state.slice83;
      state.slice62 = state.slice143 ^ state.slice62;
      // slice143 is set to slice125 XOR slice9 only after the line above has used its previous
      // value.
      state.slice143 = state.slice125 ^ state.slice9;
      state.slice128 = state.slice143 & ~state.slice83;
      state.slice141 = state.slice143 ^ state.slice141;
      state.slice103 = state.slice83 & state.slice141;
      state.slice60 = state.slice83 & ~state.slice141;
      state.slice60 = state.slice9 ^ state.slice60;
      // slice70 is slice125 OR slice9, so slice70 AND NOT slice9 on the next line is simply
      // slice125 AND NOT slice9. Further down, slice141 receives that same value directly.
      state.slice70 = state.slice125 | state.slice9;
      state.slice115 = state.slice70 & ~state.slice9;
      state.slice134 = state.slice83 | state.slice115;
      state.slice134 = state.slice92 ^ state.slice134;
      state.slice153 = state.slice115 ^ state.slice153;
      state.slice115 = state.slice153 & state.slice83;
      state.slice115 = state.slice9 ^ state.slice115;
      state.slice153 = state.slice153 & state.slice83;
      state.slice108 = state.slice70 ^ state.slice108;
      state.slice153 = state.slice108 ^ state.slice153;
      state.slice80 = state.slice70 ^ state.slice80;
      state.slice80 = state.slice80 & ~state.slice83;
      state.slice108 = state.slice9 & ~state.slice107;
      state.slice108 = state.slice125 ^ state.slice108;
      state.slice108 = state.slice108 & ~state.slice83;
      state.slice108 = state.slice141 ^ state.slice108;
      state.slice141 = state.slice125 & ~state.slice9;
      state.slice135 = state.slice141 ^ state.slice135;
      state.slice18 = state.slice135 ^ state.slice18;
      // slice141 still holds slice125 AND NOT slice9 here. slice135 gets slice141 AND NOT
      // slice107. The same AND-NOT is applied to slice141 itself a few lines later, after slice103
      // and slice128 have read slice135.
      state.slice135 = state.slice141 & ~state.slice107;
      state.slice135 = state.slice70 ^ state.slice135;
      state.slice103 = state.slice135 ^ state.slice103;
      state.slice128 = state.slice135 ^ state.slice128;
      state.slice141 = state.slice141 & ~state.slice107;
      state.slice141 = state.slice9 ^ state.slice141;
      // slice147 absorbs slice141 first. slice141 is then reused for slice9 XOR slice107, widened
      // by slice83 and XORed with slice143, which by now holds slice125 XOR slice9.
      state.slice147 = state.slice141 ^ state.slice147;
      state.slice141 = state.slice9 ^ state.slice107;
      state.slice141 = state.slice83 | state.slice141;
      state.slice141 = state.slice143 ^ state.slice141;
      state.slice87 = state.slice138 ^ state.slice87;
      state.slice87 = state.slice50 & state.slice87;
      state.slice87 = state.slice89 ^ state.slice87;
      state.slice63 = state.slice87 ^ state.slice63;
      // These three lines form a bitwise select: ((slice117 XOR slice28) AND NOT slice36) XOR
      // slice117 gives slice28 where slice36 is 0 and slice117 where slice36 is 1. Example with
      // slice117=1, slice28=0, slice36=0: 1 XOR 0 = 1, the mask keeps 1, and 1 XOR 1 = 0, which
      // equals slice28. The result is then OR-ed with slice6.
      state.slice87 = state.slice117 ^ state.slice28;
      state.slice87 = state.slice87 & ~state.slice36;
      state.slice87 = state.slice117 ^ state.slice87;
      state.slice87 = state.slice6 | state.slice87;
      // slice117 is free after the select above, so it is reused for slice56 AND NOT slice28 and
      // read into slice61 and slice89.
      state.slice117 = state.slice56 & ~state.slice28;
      state.slice61 = state.slice117 ^ state.slice61;
      state.slice61 = state.slice6 | state.slice61;
      state.slice89 = state.slice117 & state.slice36;
      state.slice89 = state.slice152 ^ state.slice89;
      state.slice89 = state.slice6 | state.slice89;
      state.slice89 = state.slice117 ^ state.slice89;
      state.slice89 = state.slice14 & state.slice89;
      state.slice89 = state.slice130 ^ state.slice89;
      // slice89 is completed by an XOR with slice31. Together with slice39, slice53 and slice3, it
      // drives the statements that follow.
      state.slice89 = state.slice89 ^ state.slice31;
      state.slice153 = state.slice153 & ~state.slice89;
      state.slice153 = state.slice128 ^ state.slice153;
      // slice128 takes three values in turn. It is first slice89 AND NOT slice39, read once for
      // slice130; then that value XOR slice53, folded into slice13; and then slice39 OR slice89.
      state.slice128 = state.slice89 & ~state.slice39;
      state.slice130 = state.slice53 & state.slice128;
      state.slice128 = state.slice128 ^ state.slice53;
      state.slice13 = state.slice128 ^ state.slice13;
      state.slice147 = state.slice147 | state.slice89;
      state.slice128 = state.slice39 | state.slice89;
      state.slice117 = state.slice53 & ~state.slice128;
      state.slice117 = state.slice89 ^ state.slice117;
      state.slice117 = state.slice117 & state.slice3;
      state.slice152 = state.slice53 & state.slice128;
      state.slice138 = state.slice53 & ~state.slice128;
      state.slice143 = state.slice3 & ~state.slice138;
      state.slice143 = state.slice119 ^ state.slice143;
      // slice128 is slice39 OR slice89 at this point, so slice128 AND NOT slice89 reduces to
      // slice39 AND NOT slice89.
      state.slice119 = state.slice128 & ~state.slice89;
      state.slice135 = state.slice128 ^ state.slice53;
      state.slice70 = state.slice3 | state.slice135;
      state.slice122 = state.slice128 ^ state.slice122;
      state.slice117 = state.slice122 ^ state.slice117;
      // slice122 is slice89 AND slice39. slice89 AND NOT slice122, a few lines below, therefore
      // comes out as slice89 AND NOT slice39, the first value slice128 held.
      state.slice122 = state.slice89 & state.slice39;
      state.slice92 = state.slice3 | state.slice122;
      state.slice93 = state.slice122 ^ state.slice53;
      state.slice93 = state.slice93 ^ state.slice3;
      state.slice129 = state.slice89 & ~state.slice122;
      state.slice130 = state.slice129 ^ state.slice130;
      state.slice68 = state.slice129 ^ state.slice68;
      state.slice68 = state.slice3 | state.slice68;
      state.slice68 = state.slice53 ^ state.slice68;
      state.slice140 = state.slice129 ^ state.slice140;
      state.slice129 = state.slice3 & ~state.slice140;
      // slice99 holds slice39 XOR slice89 and is read into slice152, slice145 and slice140. After
      // that it is rebuilt from slice53 AND NOT its own value.
      state.slice99 = state.slice39 ^ state.slice89;
      state.slice152 = state.slice99 ^ state.slice152;
      state.slice152 = state.slice3 | state.slice152;
      state.slice145 = state.slice53 & state.slice99;
      state.slice145 = state.slice122 ^ state.slice145;
      state.slice145 = state.slice145 & ~state.slice3;
      state.slice145 = state.slice140 ^ state.slice145;
      state.slice140 = state.slice53 & state.slice99;
      state.slice140 = state.slice119 ^ state.slice140;
      state.slice140 = state.slice3 & ~state.slice140;
      state.slice99 = state.slice53 & ~state.slice99;
      state.slice99 = state.slice128 ^ state.slice99;
      state.slice99 = state.slice3 | state.slice99;
      state.slice99 = state.slice138 ^ state.slice99;
      state.slice75 = state.slice89 ^ state.slice75;
      state.slice152 = state.slice75 ^ state.slice152;
      state.slice118 = state.slice75 ^ state.slice118;
      // From here slice89 is combined with words built in the slice9 group above: slice115,
      // slice18, slice60, slice103 and slice80. Each is either OR-ed with slice89 or cleared where
      // slice89 is 1, so these lines must stay after both groups.
      state.slice115 = state.slice89 | state.slice115;
      state.slice115 = state.slice62 ^ state.slice115;
      state.slice62 = state.slice3 & ~state.slice89;
      state.slice62 = state.slice130 ^ state.slice62;
      state.slice18 = state.slice18 & ~state.slice89;
      state.slice18 = state.slice90 ^ state.slice18;
      state.slice60 = state.slice60 & ~state.slice89;
      state.slice60 = state.slice141 ^ state.slice60;
      state.slice141 = state.slice53 & ~state.slice89;
      state.slice141 = state.slice89 ^ state.slice141;
      state.slice140 = state.slice141 ^ state.slice140;
      state.slice141 = state.slice3 | state.slice141;
      state.slice103 = state.slice103 & ~state.slice89;
      state.slice103 = state.slice108 ^ state.slice103;
      state.slice80 = state.slice89 | state.slice80;
      state.slice80 = state.slice134 ^ state.slice80;
      // slice134 is read into slice55 and slice67 before it is replaced. slice55 is read on the
      // next line and only then overwritten, so the order of these lines decides which slice55
      // value reaches slice134.
      state.slice134 = state.slice71 & ~state.slice28;
      state.slice134 = state.slice55 ^ state.slice134;
      state.slice55 = state.slice134 & state.slice36;
      state.slice67 = state.slice134 ^ state.slice67;
      state.slice134 = state.slice101 & ~state.slice28;
      state.slice134 = state.slice149 ^ state.slice134;
      state.slice55 = state.slice134 ^ state.slice55;
      state.slice55 = state.slice6 | state.slice55;
      // slice71 is rebuilt from its own entry value: AND NOT slice28, XOR slice101, AND slice36.
      // slice101 is read here before it is itself rebuilt much further down.
      state.slice71 = state.slice71 & ~state.slice28;
      state.slice71 = state.slice101 ^ state.slice71;
      state.slice71 = state.slice71 & state.slice36;
      // slice149 was an input above. After its last read it is reused for slice28 XOR slice58,
      // which feeds slice151 and slice81.
      state.slice149 = state.slice28 ^ state.slice58;
      state.slice151 = state.slice149 ^ state.slice151;
      state.slice132 = state.slice151 ^ state.slice132;
      state.slice81 = state.slice149 ^ state.slice81;
      state.slice106 = state.slice81 ^ state.slice106;
      state.slice106 = state.slice42 & ~state.slice106;
      state.slice106 = state.slice63 ^ state.slice106;
      state.slice11 = state.slice106 ^ state.slice11;
      // slice28 OR slice56 is computed here into slice106 and twice more below into slice71,
      // because each time the field holding the previous copy has been overwritten before the
      // value is needed again.
      state.slice106 = state.slice28 | state.slice56;
      state.slice106 = state.slice85 ^ state.slice106;
      state.slice65 = state.slice106 ^ state.slice65;
      state.slice71 = state.slice106 ^ state.slice71;
      state.slice55 = state.slice71 ^ state.slice55;
      state.slice71 = state.slice28 | state.slice56;
      state.slice71 = state.slice21 ^ state.slice71;
      state.slice71 = state.slice71 & ~state.slice36;
      state.slice71 = state.slice6 | state.slice71;
      state.slice71 = state.slice65 ^ state.slice71;
      state.slice71 = state.slice14 & ~state.slice71;
      state.slice65 = state.slice28 | state.slice101;
      state.slice65 = state.slice36 & state.slice65;
      state.slice65 = state.slice134 ^ state.slice65;
      state.slice87 = state.slice65 ^ state.slice87;
      state.slice74 = state.slice87 ^ state.slice74;
      // slice27 absorbs slice74. slice74 is reused at once for slice41 XOR slice27, a word the
      // later slice49 group reads repeatedly.
      state.slice27 = state.slice74 ^ state.slice27;
      state.slice74 = state.slice41 ^ state.slice27;
      state.slice88 = state.slice27 | state.slice88;
      state.slice88 = state.slice69 ^ state.slice88;
      // This line and the next both read slice88 as the line above left it, because this one
      // writes slice69 and leaves slice88 untouched. Swapping them would make this line read
      // slice112 AND NOT slice88 instead.
      state.slice69 = state.slice88 & ~state.slice112;
      state.slice88 = state.slice112 & ~state.slice88;
      state.slice105 = state.slice105 & ~state.slice27;
      state.slice105 = state.slice102 ^ state.slice105;
      state.slice69 = state.slice105 ^ state.slice69;
      state.slice32 = state.slice69 ^ state.slice32;
      state.slice88 = state.slice105 ^ state.slice88;
      state.slice139 = state.slice88 ^ state.slice139;
      // The same pattern repeats with slice136 and slice79. The next line reads the entry value of
      // slice79 before the line after overwrites it with slice136 AND NOT slice112.
      state.slice136 = state.slice136 & ~state.slice27;
      state.slice136 = state.slice79 ^ state.slice136;
      state.slice79 = state.slice136 & ~state.slice112;
      state.slice136 = state.slice112 & ~state.slice136;
      // slice88 becomes slice41 AND NOT slice27. The next two lines store the same AND-NOT with
      // slice35 into both slice105 and slice69.
      state.slice88 = state.slice41 & ~state.slice27;
      state.slice105 = state.slice88 & ~state.slice35;
      state.slice69 = state.slice88 & ~state.slice35;
      state.slice102 = state.slice41 & state.slice27;
      state.slice87 = state.slice27 & ~state.slice102;
      state.slice65 = state.slice35 | state.slice87;
      // (slice27 OR slice41) AND NOT slice27 is slice41 AND NOT slice27, the value slice88
      // received just above. For slice27=0 and slice41=1 both give 1, and any bit with slice27=1
      // gives 0.
      state.slice134 = state.slice27 | state.slice41;
      state.slice134 = state.slice134 & ~state.slice27;
      state.slice100 = state.slice27 | state.slice100;
      state.slice100 = state.slice111 ^ state.slice100;
      state.slice79 = state.slice100 ^ state.slice79;
      state.slice58 = state.slice79 ^ state.slice58;
      state.slice136 = state.slice100 ^ state.slice136;
      state.slice48 = state.slice136 ^ state.slice48;
      state.slice136 = state.slice27 & ~state.slice41;
      state.slice113 = state.slice28 ^ state.slice113;
      state.slice64 = state.slice113 ^ state.slice64;
      state.slice64 = state.slice64 & ~state.slice36;
      state.slice64 = state.slice142 ^ state.slice64;
      state.slice64 = state.slice42 & state.slice64;
      state.slice64 = state.slice132 ^ state.slice64;
      // slice57 absorbs slice64 and becomes the main input of the statements below, with slice15,
      // slice22, slice29, slice7 and slice37.
      state.slice57 = state.slice64 ^ state.slice57;
      state.slice64 = state.slice29 | state.slice57;
      state.slice132 = state.slice15 & ~state.slice57;
      state.slice142 = state.slice15 & ~state.slice57;
      // slice113 becomes slice29 AND NOT (slice15 AND slice57). Where slice29 is 1, it is 0 only
      // where slice15 and slice57 are both 1.
      state.slice113 = state.slice15 & state.slice57;
      state.slice113 = state.slice29 & ~state.slice113;
      state.slice124 = state.slice57 ^ state.slice124;
      state.slice100 = state.slice57 & ~state.slice22;
      state.slice79 = state.slice15 & state.slice100;
      state.slice111 = state.slice57 & ~state.slice100;
      state.slice106 = state.slice29 & ~state.slice111;
      state.slice85 = state.slice15 & ~state.slice100;
      state.slice85 = state.slice100 ^ state.slice85;
      state.slice63 = state.slice57 & state.slice22;
      state.slice81 = state.slice63 ^ state.slice15;
      state.slice64 = state.slice81 ^ state.slice64;
      state.slice81 = state.slice81 & state.slice29;
      state.slice149 = state.slice15 & state.slice57;
      state.slice151 = state.slice15 & ~state.slice57;
      state.slice151 = state.slice151 & state.slice29;
      state.slice151 = state.slice131 ^ state.slice151;
      state.slice151 = state.slice7 & ~state.slice151;
      state.slice131 = state.slice15 & ~state.slice57;
      state.slice131 = state.slice100 ^ state.slice131;
      state.slice100 = state.slice15 & state.slice57;
      state.slice100 = state.slice63 ^ state.slice100;
      state.slice108 = state.slice100 & state.slice29;
      // (slice100 AND NOT slice29) XOR slice100 equals slice100 AND slice29, the value the line
      // above has just stored in slice108. The result is masked by slice7 and OR-ed with slice37.
      state.slice90 = state.slice100 & ~state.slice29;
      state.slice90 = state.slice100 ^ state.slice90;
      state.slice90 = state.slice7 & state.slice90;
      state.slice90 = state.slice37 | state.slice90;
      state.slice100 = state.slice15 & state.slice57;
      state.slice130 = state.slice15 & ~state.slice57;
      state.slice130 = state.slice63 ^ state.slice130;
      state.slice130 = state.slice130 & state.slice29;
      state.slice130 = state.slice124 ^ state.slice130;
      state.slice130 = state.slice7 & state.slice130;
      // slice124 is reused for slice22 XOR slice57 after slice130 has consumed its previous value.
      state.slice124 = state.slice22 ^ state.slice57;
      state.slice100 = state.slice124 ^ state.slice100;
      state.slice100 = state.slice100 & ~state.slice29;
      state.slice100 = state.slice131 ^ state.slice100;
      state.slice63 = state.slice15 & ~state.slice124;
      state.slice63 = state.slice63 & state.slice29;
      state.slice132 = state.slice124 ^ state.slice132;
      state.slice108 = state.slice132 ^ state.slice108;
      state.slice108 = state.slice7 & state.slice108;
      state.slice108 = state.slice64 ^ state.slice108;
      state.slice81 = state.slice124 ^ state.slice81;
      state.slice127 = state.slice81 ^ state.slice127;
      state.slice81 = state.slice57 & ~state.slice102;
      state.slice124 = state.slice22 & ~state.slice57;
      state.slice64 = state.slice29 & ~state.slice124;
      state.slice64 = state.slice131 ^ state.slice64;
      state.slice64 = state.slice7 & state.slice64;
      state.slice142 = state.slice124 ^ state.slice142;
      state.slice131 = state.slice29 & ~state.slice142;
      state.slice131 = state.slice111 ^ state.slice131;
      state.slice64 = state.slice131 ^ state.slice64;
      state.slice64 = state.slice64 & ~state.slice37;
      state.slice64 = state.slice108 ^ state.slice64;
      state.slice46 = state.slice64 ^ state.slice46;
      state.slice142 = state.slice29 & ~state.slice142;
      state.slice142 = state.slice85 ^ state.slice142;
      state.slice151 = state.slice142 ^ state.slice151;
      // slice124 holds slice22 AND NOT slice57 here, so slice124 OR slice57 equals slice22 OR
      // slice57.
      state.slice142 = state.slice124 | state.slice57;
      state.slice149 = state.slice142 ^ state.slice149;
      state.slice113 = state.slice149 ^ state.slice113;
      state.slice113 = state.slice7 & state.slice113;
      state.slice113 = state.slice106 ^ state.slice113;
      state.slice113 = state.slice113 | state.slice37;
      state.slice113 = state.slice127 ^ state.slice113;
      // The slice113 chain ends with an XOR against slice26. slice79, slice63 and slice130 then
      // carry on, and slice50 absorbs their result.
      state.slice113 = state.slice113 ^ state.slice26;
      state.slice79 = state.slice142 ^ state.slice79;
      state.slice63 = state.slice79 ^ state.slice63;
      state.slice130 = state.slice63 ^ state.slice130;
      state.slice130 = state.slice130 & ~state.slice37;
      state.slice130 = state.slice151 ^ state.slice130;
      state.slice50 = state.slice130 ^ state.slice50;
      state.slice130 = state.slice15 & state.slice124;
      state.slice130 = state.slice124 ^ state.slice130;
      state.slice130 = state.slice7 & ~state.slice130;
      state.slice130 = state.slice100 ^ state.slice130;
      state.slice90 = state.slice130 ^ state.slice90;
      state.slice30 = state.slice90 ^ state.slice30;
      state.slice101 = state.slice101 & ~state.slice28;
      state.slice101 = state.slice56 ^ state.slice101;
      state.slice101 = state.slice101 & state.slice36;
      state.slice101 = state.slice6 | state.slice101;
      state.slice101 = state.slice67 ^ state.slice101;
      state.slice71 = state.slice101 ^ state.slice71;
      state.slice51 = state.slice71 ^ state.slice51;
      // slice44 and slice84 are cut against the new slice51 in opposite directions. slice44 keeps
      // its bits where slice51 is 0, while slice84 becomes slice51 AND NOT its own entry value.
      state.slice44 = state.slice44 & ~state.slice51;
      state.slice84 = state.slice51 & ~state.slice84;
      state.slice71 = state.slice28 | state.slice56;
      state.slice71 = state.slice36 & ~state.slice71;
      state.slice61 = state.slice71 ^ state.slice61;
      state.slice61 = state.slice14 & state.slice61;
      state.slice61 = state.slice55 ^ state.slice61;
      state.slice47 = state.slice61 ^ state.slice47;
      state.slice133 = state.slice47 ^ state.slice133;
      state.slice61 = state.slice5 | state.slice47;
      state.slice55 = state.slice25 | state.slice61;
      state.slice55 = state.slice112 | state.slice55;
      state.slice61 = state.slice25 | state.slice61;
      // slice71 is slice47 AND NOT slice5, so slice47 AND NOT slice71, a few lines down, equals
      // slice47 AND slice5. slice151 later receives that value directly.
      state.slice71 = state.slice47 & ~state.slice5;
      state.slice101 = state.slice71 & ~state.slice25;
      state.slice67 = state.slice71 & ~state.slice112;
      state.slice90 = state.slice71 ^ state.slice25;
      state.slice90 = state.slice90 ^ state.slice112;
      state.slice130 = state.slice47 & ~state.slice71;
      state.slice100 = state.slice112 | state.slice130;
      state.slice100 = state.slice47 ^ state.slice100;
      state.slice124 = state.slice130 ^ state.slice25;
      state.slice124 = state.slice124 & ~state.slice112;
      state.slice124 = state.slice146 ^ state.slice124;
      state.slice61 = state.slice130 ^ state.slice61;
      state.slice61 = state.slice61 & ~state.slice112;
      state.slice61 = state.slice47 ^ state.slice61;
      state.slice130 = state.slice71 & ~state.slice25;
      state.slice146 = state.slice25 | state.slice71;
      state.slice72 = state.slice146 ^ state.slice72;
      state.slice146 = state.slice47 & ~state.slice25;
      state.slice151 = state.slice47 & state.slice5;
      state.slice63 = state.slice5 ^ state.slice47;
      state.slice79 = state.slice63 & ~state.slice25;
      state.slice79 = state.slice151 ^ state.slice79;
      state.slice150 = state.slice79 ^ state.slice150;
      state.slice79 = state.slice63 & ~state.slice25;
      state.slice79 = state.slice71 ^ state.slice79;
      state.slice146 = state.slice63 ^ state.slice146;
      state.slice146 = state.slice112 | state.slice146;
      // slice71 is reused for slice5 AND NOT slice47. slice25 OR slice71 is then computed into
      // slice151 twice, because the first copy is changed before the value is needed again.
      state.slice71 = state.slice5 & ~state.slice47;
      state.slice151 = state.slice25 | state.slice71;
      state.slice151 = state.slice63 ^ state.slice151;
      state.slice146 = state.slice151 ^ state.slice146;
      state.slice151 = state.slice25 | state.slice71;
      state.slice151 = state.slice5 ^ state.slice151;
      state.slice142 = state.slice112 | state.slice151;
      state.slice67 = state.slice151 ^ state.slice67;
      // slice151 is slice71 OR slice47, which reduces to slice5 OR slice47 because slice71 is
      // slice5 AND NOT slice47. slice151 AND NOT slice25 is then written into slice127 three
      // times, and each copy is modified before the next is made.
      state.slice151 = state.slice71 | state.slice47;
      state.slice127 = state.slice151 & ~state.slice25;
      state.slice121 = state.slice127 ^ state.slice121;
      state.slice55 = state.slice127 ^ state.slice55;
      state.slice127 = state.slice151 & ~state.slice25;
      state.slice127 = state.slice47 ^ state.slice127;
      state.slice142 = state.slice127 ^ state.slice142;
      state.slice127 = state.slice151 & ~state.slice25;
      state.slice127 = state.slice63 ^ state.slice127;
      state.slice127 = state.slice112 | state.slice127;
      state.slice130 = state.slice151 ^ state.slice130;
      state.slice127 = state.slice130 ^ state.slice127;
      state.slice130 = state.slice71 & ~state.slice25;
      state.slice130 = state.slice63 ^ state.slice130;
      state.slice130 = state.slice112 | state.slice130;
      state.slice130 = state.slice133 ^ state.slice130;
      state.slice101 = state.slice71 ^ state.slice101;
      state.slice101 = state.slice101 ^ state.slice112;
      // A three-step chain rewrites slice1 from its own entry value, then slice23 from slice1 and
      // its own value, then slice23 again under slice31. slice31 is read here before it is reused
      // as scratch below.
      state.slice1 = state.slice17 & ~state.slice1;
      state.slice23 = state.slice1 & ~state.slice23;
      state.slice23 = state.slice31 & ~state.slice23;
      state.slice76 = state.slice23 ^ state.slice76;
      state.slice76 = state.slice76 | state.slice59;
      state.slice76 = state.slice96 ^ state.slice76;
      // slice12 absorbs slice76 and drives the statements below, with slice4, slice94, slice34,
      // slice104, slice137, slice20 and slice26.
      state.slice12 = state.slice76 ^ state.slice12;
      state.slice76 = state.slice12 & ~state.slice94;
      state.slice76 = state.slice76 & ~state.slice34;
      // slice12 AND slice4 is computed here into slice96, and again into slice1 a few lines down.
      state.slice96 = state.slice12 & state.slice4;
      state.slice96 = state.slice20 ^ state.slice96;
      state.slice23 = state.slice4 ^ state.slice12;
      // (slice12 AND NOT slice104) XOR slice104 equals slice12 OR slice104: a 1 in slice104 gives
      // 0 XOR 1, and elsewhere slice12 passes through. The next line ORs in slice34.
      state.slice31 = state.slice12 & ~state.slice104;
      state.slice31 = state.slice104 ^ state.slice31;
      state.slice31 = state.slice31 | state.slice34;
      state.slice1 = state.slice12 & state.slice4;
      state.slice1 = state.slice66 ^ state.slice1;
      state.slice66 = state.slice12 & ~state.slice137;
      state.slice66 = state.slice104 ^ state.slice66;
      // slice66 OR slice34 is written first to slice17 and then to slice66 itself. This order lets
      // slice17 read slice66 before it changes.
      state.slice17 = state.slice66 | state.slice34;
      state.slice17 = state.slice23 ^ state.slice17;
      state.slice66 = state.slice66 | state.slice34;
      state.slice66 = state.slice1 ^ state.slice66;
      state.slice66 = state.slice26 | state.slice66;
      state.slice1 = state.slice12 & ~state.slice20;
      state.slice1 = state.slice91 ^ state.slice1;
      state.slice31 = state.slice1 ^ state.slice31;
      state.slice97 = state.slice12 & state.slice97;
      state.slice97 = state.slice34 | state.slice97;
      state.slice1 = state.slice12 & ~state.slice4;
      state.slice1 = state.slice137 ^ state.slice1;
      state.slice97 = state.slice1 ^ state.slice97;
      state.slice66 = state.slice97 ^ state.slice66;
      state.slice120 = state.slice12 & ~state.slice120;
      state.slice120 = state.slice94 ^ state.slice120;
      state.slice76 = state.slice120 ^ state.slice76;
      state.slice120 = state.slice12 & ~state.slice137;
      state.slice120 = state.slice120 & ~state.slice34;
      state.slice120 = state.slice96 ^ state.slice120;
      state.slice120 = state.slice120 & ~state.slice26;
      state.slice120 = state.slice17 ^ state.slice120;
      state.slice137 = state.slice12 & state.slice137;
      state.slice137 = state.slice104 ^ state.slice137;
      state.slice73 = state.slice137 ^ state.slice73;
      state.slice73 = state.slice26 | state.slice73;
      state.slice73 = state.slice31 ^ state.slice73;
      state.slice31 = state.slice54 & ~state.slice73;
      state.slice31 = state.slice66 ^ state.slice31;
      // slice59 absorbs slice31. slice31 is then reused for slice29 AND NOT slice59, which starts
      // the group built from slice59, slice29, slice37, slice51 and slice43.
      state.slice59 = state.slice31 ^ state.slice59;
      state.slice31 = state.slice29 & ~state.slice59;
      state.slice104 = state.slice37 & ~state.slice31;
      state.slice17 = state.slice31 ^ state.slice37;
      state.slice17 = state.slice17 & ~state.slice51;
      state.slice96 = state.slice37 & state.slice31;
      state.slice96 = state.slice96 & ~state.slice51;
      state.slice96 = state.slice31 ^ state.slice96;
      state.slice94 = state.slice29 & ~state.slice31;
      state.slice97 = state.slice37 & ~state.slice94;
      state.slice97 = state.slice94 ^ state.slice97;
      state.slice94 = state.slice37 & ~state.slice94;
      state.slice94 = state.slice51 | state.slice94;
      state.slice1 = state.slice37 & ~state.slice31;
      // slice91 holds slice59 XOR slice29 for the next several lines and is rebuilt more than once
      // before the group ends.
      state.slice91 = state.slice59 ^ state.slice29;
      state.slice23 = state.slice37 & state.slice91;
      state.slice23 = state.slice31 ^ state.slice23;
      state.slice133 = state.slice37 & state.slice91;
      state.slice63 = state.slice91 ^ state.slice37;
      state.slice63 = state.slice63 & ~state.slice51;
      state.slice104 = state.slice91 ^ state.slice104;
      state.slice94 = state.slice104 ^ state.slice94;
      state.slice91 = state.slice37 & ~state.slice91;
      state.slice91 = state.slice31 ^ state.slice91;
      state.slice44 = state.slice91 ^ state.slice44;
      state.slice44 = state.slice43 & ~state.slice44;
      state.slice91 = state.slice59 & state.slice29;
      state.slice91 = state.slice37 & state.slice91;
      state.slice91 = state.slice29 ^ state.slice91;
      state.slice91 = state.slice51 | state.slice91;
      // slice31 is reused again, now for slice37 AND NOT slice59, after slice91 has consumed its
      // earlier value.
      state.slice31 = state.slice37 & ~state.slice59;
      state.slice91 = state.slice31 ^ state.slice91;
      // Words from earlier groups are finished in this stretch: slice12, slice28, slice109 and
      // slice24 each absorb a word that has been masked by, or OR-ed with, slice59.
      state.slice115 = state.slice59 & ~state.slice115;
      state.slice115 = state.slice60 ^ state.slice115;
      state.slice12 = state.slice115 ^ state.slice12;
      state.slice153 = state.slice153 & ~state.slice59;
      state.slice153 = state.slice80 ^ state.slice153;
      state.slice28 = state.slice153 ^ state.slice28;
      state.slice153 = state.slice59 | state.slice29;
      state.slice109 = state.slice153 ^ state.slice109;
      state.slice115 = state.slice51 & ~state.slice109;
      state.slice115 = state.slice97 ^ state.slice115;
      state.slice115 = state.slice43 & ~state.slice115;
      state.slice109 = state.slice51 | state.slice109;
      state.slice60 = state.slice51 & ~state.slice153;
      state.slice60 = state.slice104 ^ state.slice60;
      state.slice60 = state.slice43 & state.slice60;
      state.slice104 = state.slice37 & state.slice59;
      state.slice103 = state.slice59 & ~state.slice103;
      state.slice103 = state.slice80 ^ state.slice103;
      state.slice24 = state.slice103 ^ state.slice24;
      state.slice103 = state.slice46 & state.slice24;
      // slice24 is combined with slice32 in XOR, AND, AND-NOT and OR forms. slice24 OR (slice32
      // AND NOT slice24) equals slice24 OR slice32, so slice106 and slice85 hold the same value
      // after these lines.
      state.slice80 = state.slice32 ^ state.slice24;
      state.slice31 = state.slice32 & state.slice24;
      state.slice151 = state.slice32 & ~state.slice24;
      state.slice106 = state.slice24 | state.slice151;
      state.slice149 = state.slice24 & ~state.slice32;
      state.slice85 = state.slice24 | state.slice32;
      // (slice37 AND NOT slice59) XOR slice59 equals slice59 OR slice37. Where slice59 is 1 the
      // AND-NOT gives 0 and the XOR gives 1; elsewhere slice37 passes.
      state.slice64 = state.slice37 & ~state.slice59;
      state.slice64 = state.slice59 ^ state.slice64;
      state.slice108 = state.slice64 & ~state.slice51;
      state.slice147 = state.slice59 & state.slice147;
      state.slice147 = state.slice18 ^ state.slice147;
      state.slice38 = state.slice147 ^ state.slice38;
      state.slice114 = state.slice59 ^ state.slice114;
      state.slice84 = state.slice114 ^ state.slice84;
      state.slice63 = state.slice114 ^ state.slice63;
      state.slice63 = state.slice43 & state.slice63;
      state.slice63 = state.slice84 ^ state.slice63;
      // slice84 holds slice59 AND NOT slice29 for the lines below, until it is OR-ed with slice29
      // and so becomes slice29 OR slice59.
      state.slice84 = state.slice59 & ~state.slice29;
      state.slice133 = state.slice84 ^ state.slice133;
      state.slice17 = state.slice133 ^ state.slice17;
      state.slice44 = state.slice17 ^ state.slice44;
      state.slice116 = state.slice84 ^ state.slice116;
      state.slice116 = state.slice116 & ~state.slice51;
      state.slice116 = state.slice23 ^ state.slice116;
      state.slice116 = state.slice43 & state.slice116;
      state.slice116 = state.slice96 ^ state.slice116;
      state.slice116 = state.slice83 | state.slice116;
      state.slice104 = state.slice84 ^ state.slice104;
      state.slice104 = state.slice43 & ~state.slice104;
      state.slice104 = state.slice94 ^ state.slice104;
      state.slice116 = state.slice104 ^ state.slice116;
      state.slice8 = state.slice116 ^ state.slice8;
      // (slice37 AND slice84) XOR slice84 reduces to slice84 AND NOT slice37. slice116 is free to
      // hold it because it was folded into slice8 just above.
      state.slice116 = state.slice37 & state.slice84;
      state.slice116 = state.slice84 ^ state.slice116;
      state.slice116 = state.slice116 & ~state.slice51;
      state.slice116 = state.slice153 ^ state.slice116;
      state.slice115 = state.slice116 ^ state.slice115;
      state.slice115 = state.slice115 & ~state.slice83;
      state.slice115 = state.slice44 ^ state.slice115;
      state.slice115 = state.slice115 ^ state.slice54;
      state.slice1 = state.slice84 ^ state.slice1;
      state.slice108 = state.slice1 ^ state.slice108;
      state.slice60 = state.slice108 ^ state.slice60;
      state.slice84 = state.slice29 | state.slice84;
      state.slice108 = state.slice84 ^ state.slice37;
      state.slice108 = state.slice108 & ~state.slice51;
      state.slice108 = state.slice64 ^ state.slice108;
      state.slice108 = state.slice43 & ~state.slice108;
      state.slice108 = state.slice91 ^ state.slice108;
      state.slice108 = state.slice83 | state.slice108;
      state.slice108 = state.slice63 ^ state.slice108;
      // slice56 absorbs slice108. (slice28 OR slice56) XOR slice56 reduces to slice28 AND NOT
      // slice56, and slice56 AND NOT slice28 is stored in slice63, slice64 and slice44.
      state.slice56 = state.slice108 ^ state.slice56;
      state.slice108 = state.slice28 | state.slice56;
      state.slice108 = state.slice56 ^ state.slice108;
      state.slice63 = state.slice56 & ~state.slice28;
      state.slice91 = state.slice56 & ~state.slice113;
      state.slice64 = state.slice56 & ~state.slice28;
      state.slice1 = state.slice28 | state.slice56;
      state.slice44 = state.slice56 & ~state.slice28;
      state.slice84 = state.slice37 & state.slice84;
      state.slice84 = state.slice153 ^ state.slice84;
      state.slice109 = state.slice84 ^ state.slice109;
      state.slice109 = state.slice43 & state.slice109;
      state.slice84 = state.slice51 | state.slice84;
      state.slice84 = state.slice97 ^ state.slice84;
      state.slice109 = state.slice84 ^ state.slice109;
      state.slice109 = state.slice109 & ~state.slice83;
      state.slice109 = state.slice60 ^ state.slice109;
      state.slice10 = state.slice109 ^ state.slice10;
      state.slice73 = state.slice73 & ~state.slice54;
      state.slice73 = state.slice66 ^ state.slice73;
      // slice49 absorbs slice73 and drives the statements that follow, with slice27, slice35,
      // slice41, slice57 and slice7.
      state.slice49 = state.slice73 ^ state.slice49;
      state.slice73 = state.slice27 ^ state.slice49;
      state.slice73 = state.slice73 & ~state.slice35;
      state.slice66 = state.slice49 & state.slice102;
      state.slice66 = state.slice66 & ~state.slice35;
      state.slice109 = state.slice49 & state.slice136;
      state.slice109 = state.slice74 ^ state.slice109;
      state.slice109 = state.slice109 & ~state.slice35;
      // (slice49 AND slice74) XOR slice74 equals slice74 AND NOT slice49.
      state.slice60 = state.slice49 & state.slice74;
      state.slice60 = state.slice74 ^ state.slice60;
      state.slice84 = state.slice49 & ~state.slice27;
      state.slice84 = state.slice84 & state.slice35;
      state.slice97 = state.slice49 & ~state.slice41;
      state.slice105 = state.slice97 ^ state.slice105;
      state.slice105 = state.slice57 & state.slice105;
      state.slice97 = state.slice49 & ~state.slice41;
      state.slice97 = state.slice87 ^ state.slice97;
      state.slice109 = state.slice97 ^ state.slice109;
      state.slice105 = state.slice109 ^ state.slice105;
      state.slice105 = state.slice105 | state.slice7;
      state.slice109 = state.slice88 ^ state.slice49;
      state.slice109 = state.slice109 ^ state.slice35;
      // (slice49 AND NOT slice27) XOR slice27 equals slice27 OR slice49. Where slice27 is 1 the
      // AND-NOT gives 0 and the XOR gives 1; elsewhere slice49 passes.
      state.slice97 = state.slice49 & ~state.slice27;
      state.slice97 = state.slice27 ^ state.slice97;
      state.slice153 = state.slice97 & ~state.slice35;
      state.slice153 = state.slice74 ^ state.slice153;
      state.slice97 = state.slice35 | state.slice97;
      state.slice97 = state.slice49 ^ state.slice97;
      state.slice97 = state.slice57 & state.slice97;
      state.slice97 = state.slice153 ^ state.slice97;
      state.slice105 = state.slice97 ^ state.slice105;
      // slice2 absorbs slice105. slice2 AND NOT slice139 then goes into slice105, slice97 and
      // slice116, and slice2 XOR that value reduces to slice2 AND slice139.
      state.slice2 = state.slice105 ^ state.slice2;
      state.slice105 = state.slice2 & ~state.slice139;
      state.slice97 = state.slice2 & ~state.slice139;
      state.slice153 = state.slice151 & state.slice2;
      state.slice153 = state.slice10 | state.slice153;
      state.slice116 = state.slice2 & ~state.slice139;
      state.slice116 = state.slice2 ^ state.slice116;
      // slice80 still holds slice32 XOR slice24 from above, so this computes (slice32 XOR slice24)
      // AND NOT slice2.
      state.slice104 = state.slice80 & ~state.slice2;
      state.slice94 = state.slice2 & ~state.slice149;
      state.slice94 = state.slice94 & ~state.slice10;
      state.slice96 = state.slice49 & ~state.slice27;
      state.slice96 = state.slice102 ^ state.slice96;
      state.slice69 = state.slice96 ^ state.slice69;
      state.slice69 = state.slice57 & state.slice69;
      state.slice96 = state.slice49 & state.slice102;
      state.slice96 = state.slice74 ^ state.slice96;
      state.slice23 = state.slice49 & state.slice41;
      state.slice84 = state.slice23 ^ state.slice84;
      state.slice84 = state.slice57 & state.slice84;
      state.slice84 = state.slice66 ^ state.slice84;
      state.slice84 = state.slice7 | state.slice84;
      state.slice23 = state.slice35 | state.slice23;
      state.slice23 = state.slice60 ^ state.slice23;
      state.slice69 = state.slice23 ^ state.slice69;
      state.slice88 = state.slice49 & state.slice88;
      state.slice88 = state.slice27 ^ state.slice88;
      state.slice65 = state.slice88 ^ state.slice65;
      state.slice65 = state.slice57 & ~state.slice65;
      state.slice136 = state.slice136 ^ state.slice49;
      state.slice88 = state.slice49 & ~state.slice102;
      state.slice88 = state.slice134 ^ state.slice88;
      state.slice88 = state.slice35 & ~state.slice88;
      state.slice88 = state.slice96 ^ state.slice88;
      state.slice81 = state.slice88 ^ state.slice81;
      state.slice84 = state.slice81 ^ state.slice84;
      // slice4 absorbs slice84 and is combined below with slice24 and slice46.
      state.slice4 = state.slice84 ^ state.slice4;
      state.slice84 = state.slice12 & state.slice4;
      state.slice81 = state.slice4 & state.slice24;
      state.slice88 = state.slice46 & state.slice81;
      state.slice103 = state.slice81 ^ state.slice103;
      // slice134 is slice4 AND NOT slice24, so slice4 AND NOT slice134 equals slice4 AND slice24,
      // the value slice81 already holds.
      state.slice134 = state.slice4 & ~state.slice24;
      state.slice23 = state.slice4 & ~state.slice134;
      state.slice60 = state.slice46 & ~state.slice23;
      state.slice66 = state.slice46 & ~state.slice134;
      // slice46 AND slice134 is written into slice17, slice133, slice114 and slice147 before
      // slice134 itself is overwritten. That overwrite must stay last.
      state.slice17 = state.slice46 & state.slice134;
      state.slice133 = state.slice46 & state.slice134;
      state.slice114 = state.slice46 & state.slice134;
      state.slice114 = state.slice24 ^ state.slice114;
      state.slice88 = state.slice134 ^ state.slice88;
      state.slice147 = state.slice46 & state.slice134;
      state.slice134 = state.slice46 & ~state.slice134;
      state.slice134 = state.slice24 ^ state.slice134;
      // (slice46 AND NOT slice4) XOR slice4 equals slice4 OR slice46.
      state.slice18 = state.slice46 & ~state.slice4;
      state.slice18 = state.slice4 ^ state.slice18;
      state.slice131 = state.slice24 ^ state.slice4;
      state.slice66 = state.slice131 ^ state.slice66;
      state.slice111 = state.slice46 & ~state.slice131;
      state.slice111 = state.slice81 ^ state.slice111;
      state.slice81 = state.slice46 & state.slice131;
      state.slice81 = state.slice23 ^ state.slice81;
      // slice23 is reused for slice24 OR slice4, and later for slice24 AND NOT slice4. slice128 =
      // (slice24 AND NOT slice4) OR slice4 then reduces to slice24 OR slice4.
      state.slice23 = state.slice24 | state.slice4;
      state.slice147 = state.slice23 ^ state.slice147;
      state.slice60 = state.slice23 ^ state.slice60;
      state.slice132 = state.slice46 & ~state.slice4;
      state.slice132 = state.slice131 ^ state.slice132;
      state.slice75 = state.slice46 & ~state.slice4;
      state.slice75 = state.slice23 ^ state.slice75;
      state.slice23 = state.slice24 & ~state.slice4;
      state.slice138 = state.slice46 & state.slice23;
      state.slice133 = state.slice23 ^ state.slice133;
      state.slice128 = state.slice23 | state.slice4;
      state.slice119 = state.slice46 & state.slice128;
      state.slice119 = state.slice131 ^ state.slice119;
      state.slice122 = state.slice46 & state.slice128;
      state.slice122 = state.slice24 ^ state.slice122;
      state.slice144 = state.slice49 & ~state.slice87;
      state.slice144 = state.slice74 ^ state.slice144;
      state.slice144 = state.slice35 | state.slice144;
      state.slice144 = state.slice96 ^ state.slice144;
      state.slice65 = state.slice144 ^ state.slice65;
      state.slice65 = state.slice65 & ~state.slice7;
      state.slice65 = state.slice69 ^ state.slice65;
      // slice16 absorbs slice65. (slice16 AND NOT slice30) XOR slice30 equals slice16 OR slice30,
      // and slice69 then receives slice16 AND NOT slice30.
      state.slice16 = state.slice65 ^ state.slice16;
      state.slice65 = state.slice16 & ~state.slice30;
      state.slice65 = state.slice30 ^ state.slice65;
      state.slice69 = state.slice16 & ~state.slice30;
      state.slice144 = state.slice30 ^ state.slice16;
      state.slice96 = state.slice16 & state.slice30;
      state.slice87 = state.slice49 & ~state.slice87;
      state.slice87 = state.slice102 ^ state.slice87;
      state.slice73 = state.slice87 ^ state.slice73;
      state.slice87 = state.slice57 & ~state.slice73;
      state.slice87 = state.slice109 ^ state.slice87;
      state.slice73 = state.slice57 & state.slice73;
      state.slice109 = state.slice41 ^ state.slice49;
      state.slice109 = state.slice109 & ~state.slice35;
      state.slice109 = state.slice136 ^ state.slice109;
      state.slice73 = state.slice109 ^ state.slice73;
      state.slice73 = state.slice73 & ~state.slice7;
      state.slice73 = state.slice87 ^ state.slice73;
      // slice21 absorbs slice73. slice73 is reused for slice56 OR slice21, and slice21, slice56
      // and slice28 then produce the words below.
      state.slice21 = state.slice73 ^ state.slice21;
      state.slice73 = state.slice56 | state.slice21;
      state.slice44 = state.slice73 ^ state.slice44;
      state.slice87 = state.slice73 & ~state.slice56;
      state.slice87 = state.slice28 | state.slice87;
      state.slice109 = state.slice21 & state.slice56;
      state.slice136 = state.slice28 | state.slice109;
      state.slice136 = state.slice73 ^ state.slice136;
      state.slice102 = state.slice28 | state.slice109;
      state.slice74 = state.slice56 & ~state.slice109;
      state.slice123 = state.slice74 ^ state.slice28;
      state.slice64 = state.slice21 ^ state.slice64;
      state.slice78 = state.slice21 ^ state.slice56;
      state.slice77 = state.slice28 | state.slice78;
      state.slice77 = state.slice109 ^ state.slice77;
      state.slice95 = state.slice78 & ~state.slice28;
      state.slice95 = state.slice73 ^ state.slice95;
      state.slice73 = state.slice21 & ~state.slice56;
      state.slice102 = state.slice73 ^ state.slice102;
      // slice73 AND NOT slice28 is written into slice52, slice110 and finally slice73 itself. The
      // write to slice73 comes last because the two other lines need its earlier value.
      state.slice52 = state.slice73 & ~state.slice28;
      state.slice52 = state.slice56 ^ state.slice52;
      state.slice110 = state.slice73 & ~state.slice28;
      state.slice73 = state.slice73 & ~state.slice28;
      state.slice73 = state.slice78 ^ state.slice73;
      state.slice82 = state.slice137 ^ state.slice82;
      state.slice82 = state.slice26 | state.slice82;
      state.slice82 = state.slice76 ^ state.slice82;
      state.slice76 = state.slice54 & ~state.slice82;
      state.slice76 = state.slice120 ^ state.slice76;
      // slice45 absorbs slice76. It is then OR-ed into slice129, slice68, slice140, slice70 and
      // slice145, and cleared from slice135, slice13 and slice141. Several of these are then
      // combined with slice125.
      state.slice45 = state.slice76 ^ state.slice45;
      state.slice129 = state.slice45 | state.slice129;
      state.slice129 = state.slice92 ^ state.slice129;
      state.slice129 = state.slice125 | state.slice129;
      state.slice68 = state.slice45 | state.slice68;
      state.slice68 = state.slice118 ^ state.slice68;
      state.slice140 = state.slice45 | state.slice140;
      state.slice140 = state.slice62 ^ state.slice140;
      state.slice140 = state.slice140 & ~state.slice125;
      state.slice135 = state.slice135 & ~state.slice45;
      state.slice135 = state.slice93 ^ state.slice135;
      state.slice70 = state.slice45 | state.slice70;
      state.slice70 = state.slice99 ^ state.slice70;
      state.slice70 = state.slice125 | state.slice70;
      state.slice70 = state.slice135 ^ state.slice70;
      // slice14 absorbs slice70, and slice70 is reused at once for slice14 OR slice28.
      state.slice14 = state.slice70 ^ state.slice14;
      state.slice70 = state.slice14 | state.slice28;
      state.slice135 = state.slice1 & ~state.slice14;
      state.slice145 = state.slice45 | state.slice145;
      state.slice145 = state.slice152 ^ state.slice145;
      state.slice129 = state.slice145 ^ state.slice129;
      // slice0 absorbs slice129. slice50 AND NOT slice0 is then written into five fields and
      // slice50 AND slice0 into two, and each copy takes a different path afterwards.
      state.slice0 = state.slice129 ^ state.slice0;
      state.slice129 = state.slice30 & ~state.slice0;
      state.slice129 = state.slice8 & ~state.slice129;
      state.slice145 = state.slice50 & ~state.slice0;
      state.slice152 = state.slice50 & ~state.slice0;
      state.slice99 = state.slice50 & state.slice0;
      state.slice93 = state.slice50 & state.slice0;
      state.slice93 = state.slice28 & ~state.slice93;
      state.slice62 = state.slice50 & ~state.slice0;
      state.slice69 = state.slice0 & state.slice69;
      state.slice144 = state.slice144 & ~state.slice0;
      state.slice118 = state.slice50 & ~state.slice0;
      state.slice118 = state.slice118 & state.slice28;
      state.slice92 = state.slice50 & ~state.slice0;
      state.slice13 = state.slice13 & ~state.slice45;
      state.slice13 = state.slice143 ^ state.slice13;
      state.slice13 = state.slice125 | state.slice13;
      state.slice13 = state.slice68 ^ state.slice13;
      state.slice34 = state.slice13 ^ state.slice34;
      state.slice141 = state.slice141 & ~state.slice45;
      state.slice141 = state.slice117 ^ state.slice141;
      state.slice140 = state.slice141 ^ state.slice140;
      // slice98 absorbs slice140 and is combined below with slice2, slice32, slice149, slice80,
      // slice10, slice24, slice85 and slice106.
      state.slice98 = state.slice140 ^ state.slice98;
      state.slice140 = state.slice98 & state.slice149;
      state.slice140 = state.slice140 & ~state.slice2;
      state.slice141 = state.slice149 ^ state.slice98;
      state.slice141 = state.slice2 | state.slice141;
      state.slice117 = state.slice98 & state.slice32;
      state.slice117 = state.slice31 ^ state.slice117;
      state.slice31 = state.slice117 & ~state.slice2;
      state.slice13 = state.slice98 & state.slice106;
      state.slice13 = state.slice2 | state.slice13;
      state.slice68 = state.slice98 & ~state.slice85;
      state.slice68 = state.slice80 ^ state.slice68;
      state.slice104 = state.slice68 ^ state.slice104;
      state.slice104 = state.slice104 & ~state.slice10;
      state.slice104 = state.slice140 ^ state.slice104;
      state.slice140 = state.slice98 & ~state.slice32;
      state.slice140 = state.slice80 ^ state.slice140;
      state.slice13 = state.slice140 ^ state.slice13;
      // (slice98 AND slice32) XOR slice32 reduces to slice32 AND NOT slice98.
      state.slice140 = state.slice98 & state.slice32;
      state.slice140 = state.slice32 ^ state.slice140;
      state.slice140 = state.slice2 | state.slice140;
      state.slice151 = state.slice98 & state.slice151;
      state.slice141 = state.slice151 ^ state.slice141;
      state.slice141 = state.slice141 | state.slice10;
      state.slice151 = state.slice98 & state.slice32;
      state.slice151 = state.slice149 ^ state.slice151;
      state.slice151 = state.slice151 & ~state.slice2;
      state.slice151 = state.slice117 ^ state.slice151;
      state.slice151 = state.slice151 & ~state.slice10;
      state.slice151 = state.slice13 ^ state.slice151;
      state.slice13 = state.slice2 | state.slice98;
      state.slice13 = state.slice10 & state.slice13;
      state.slice117 = state.slice98 & ~state.slice80;
      state.slice117 = state.slice32 ^ state.slice117;
      state.slice143 = state.slice2 | state.slice117;
      state.slice76 = state.slice98 & ~state.slice32;
      state.slice76 = state.slice2 | state.slice76;
      state.slice76 = state.slice117 ^ state.slice76;
      state.slice85 = state.slice98 & ~state.slice85;
      state.slice85 = state.slice149 ^ state.slice85;
      state.slice117 = state.slice98 & state.slice149;
      state.slice117 = state.slice24 ^ state.slice117;
      state.slice117 = state.slice2 | state.slice117;
      state.slice117 = state.slice68 ^ state.slice117;
      state.slice94 = state.slice117 ^ state.slice94;
      state.slice117 = state.slice98 & ~state.slice24;
      state.slice117 = state.slice80 ^ state.slice117;
      state.slice140 = state.slice117 ^ state.slice140;
      state.slice13 = state.slice140 ^ state.slice13;
      state.slice140 = state.slice10 | state.slice140;
      state.slice140 = state.slice76 ^ state.slice140;
      state.slice31 = state.slice117 ^ state.slice31;
      state.slice31 = state.slice31 | state.slice10;
      state.slice31 = state.slice85 ^ state.slice31;
      state.slice85 = state.slice98 & ~state.slice149;
      state.slice85 = state.slice32 ^ state.slice85;
      state.slice85 = state.slice85 & ~state.slice2;
      state.slice141 = state.slice85 ^ state.slice141;
      state.slice106 = state.slice98 & state.slice106;
      state.slice106 = state.slice149 ^ state.slice106;
      state.slice143 = state.slice106 ^ state.slice143;
      state.slice153 = state.slice143 ^ state.slice153;
      // slice54 becomes slice82 AND NOT its own entry value and is XORed with slice120. The result
      // is folded into slice33, which drives the rest of the method.
      state.slice54 = state.slice82 & ~state.slice54;
      state.slice54 = state.slice120 ^ state.slice54;
      state.slice33 = state.slice54 ^ state.slice33;
      state.slice150 = state.slice33 | state.slice150;
      state.slice150 = state.slice124 ^ state.slice150;
      state.slice150 = state.slice150 & state.slice40;
      state.slice61 = state.slice61 & ~state.slice33;
      state.slice61 = state.slice101 ^ state.slice61;
      state.slice71 = state.slice33 | state.slice71;
      state.slice71 = state.slice90 ^ state.slice71;
      // slice90 is slice19 AND NOT slice33, so slice19 AND NOT slice90 equals slice19 AND slice33.
      // slice25 OR that value is then stored in both slice54 and slice101.
      state.slice90 = state.slice19 & ~state.slice33;
      state.slice101 = state.slice19 & ~state.slice90;
      state.slice124 = state.slice3 | state.slice101;
      state.slice54 = state.slice25 | state.slice101;
      state.slice101 = state.slice25 | state.slice101;
      state.slice101 = state.slice53 & state.slice101;
      state.slice120 = state.slice90 & ~state.slice25;
      state.slice120 = state.slice90 ^ state.slice120;
      state.slice120 = state.slice53 & state.slice120;
      state.slice146 = state.slice146 & ~state.slice33;
      state.slice146 = state.slice142 ^ state.slice146;
      state.slice150 = state.slice146 ^ state.slice150;
      // slice6 absorbs slice150. (slice6 OR slice113) XOR slice113 reduces to slice6 AND NOT
      // slice113, and that value AND slice56 is stored in both slice146 and slice150.
      state.slice6 = state.slice150 ^ state.slice6;
      state.slice150 = state.slice6 | state.slice113;
      state.slice150 = state.slice113 ^ state.slice150;
      state.slice146 = state.slice150 & state.slice56;
      state.slice150 = state.slice150 & state.slice56;
      state.slice142 = state.slice56 & ~state.slice6;
      state.slice142 = state.slice48 & ~state.slice142;
      state.slice82 = state.slice6 | state.slice113;
      state.slice143 = state.slice82 & ~state.slice56;
      state.slice82 = state.slice56 | state.slice82;
      state.slice106 = state.slice33 ^ state.slice25;
      state.slice106 = state.slice53 & state.slice106;
      state.slice149 = state.slice33 & ~state.slice25;
      state.slice149 = state.slice19 ^ state.slice149;
      state.slice149 = state.slice53 & ~state.slice149;
      state.slice149 = state.slice19 ^ state.slice149;
      state.slice149 = state.slice3 | state.slice149;
      state.slice149 = state.slice120 ^ state.slice149;
      state.slice149 = state.slice149 & ~state.slice11;
      state.slice121 = state.slice33 | state.slice121;
      state.slice121 = state.slice55 ^ state.slice121;
      state.slice121 = state.slice40 & ~state.slice121;
      state.slice121 = state.slice61 ^ state.slice121;
      // slice126 absorbs slice121. It then clears bits in slice141, slice94 and slice116 and is
      // OR-ed into slice104 and slice31. Those results are folded into slice37, slice41 and
      // slice125.
      state.slice126 = state.slice121 ^ state.slice126;
      state.slice141 = state.slice141 & ~state.slice126;
      state.slice141 = state.slice13 ^ state.slice141;
      state.slice37 = state.slice141 ^ state.slice37;
      state.slice94 = state.slice94 & ~state.slice126;
      state.slice94 = state.slice153 ^ state.slice94;
      state.slice41 = state.slice94 ^ state.slice41;
      state.slice94 = state.slice2 & ~state.slice126;
      state.slice104 = state.slice126 | state.slice104;
      state.slice104 = state.slice151 ^ state.slice104;
      // slice125 absorbs slice104 here. The earlier reads of slice125 all see its entry value, so
      // moving this line up would change what they read.
      state.slice125 = state.slice104 ^ state.slice125;
      state.slice31 = state.slice126 | state.slice31;
      state.slice31 = state.slice140 ^ state.slice31;
      state.slice31 = state.slice31 ^ state.slice40;
      state.slice116 = state.slice116 & ~state.slice126;
      state.slice72 = state.slice33 | state.slice72;
      state.slice72 = state.slice100 ^ state.slice72;
      state.slice72 = state.slice72 & state.slice40;
      // slice100 is reused for slice33 XOR slice19 and folded into slice148. slice140 takes that
      // slice148 XOR slice53, and only then is slice148 OR-ed with slice53.
      state.slice100 = state.slice33 ^ state.slice19;
      state.slice148 = state.slice100 ^ state.slice148;
      state.slice140 = state.slice148 ^ state.slice53;
      state.slice148 = state.slice53 | state.slice148;
      state.slice104 = state.slice33 & ~state.slice19;
      state.slice151 = state.slice104 ^ state.slice25;
      state.slice151 = state.slice151 ^ state.slice53;
      state.slice86 = state.slice104 ^ state.slice86;
      state.slice101 = state.slice86 ^ state.slice101;
      state.slice101 = state.slice101 & ~state.slice3;
      // slice104 is slice33 AND NOT slice19 here. slice104 AND NOT slice25 is written into
      // slice153 and slice141, and slice33 AND NOT slice25 is likewise written twice into slice13.
      state.slice153 = state.slice104 & ~state.slice25;
      state.slice141 = state.slice104 & ~state.slice25;
      state.slice141 = state.slice90 ^ state.slice141;
      state.slice54 = state.slice104 ^ state.slice54;
      state.slice13 = state.slice53 & ~state.slice54;
      state.slice13 = state.slice141 ^ state.slice13;
      state.slice101 = state.slice13 ^ state.slice101;
      state.slice54 = state.slice53 & state.slice54;
      state.slice13 = state.slice33 & ~state.slice25;
      state.slice13 = state.slice90 ^ state.slice13;
      state.slice106 = state.slice13 ^ state.slice106;
      state.slice106 = state.slice106 & ~state.slice3;
      state.slice13 = state.slice33 & ~state.slice25;
      state.slice13 = state.slice53 & ~state.slice13;
      state.slice141 = state.slice25 | state.slice33;
      state.slice141 = state.slice90 ^ state.slice141;
      // The last write leaves slice121 as slice141 OR slice53, where slice141 holds slice90 XOR
      // (slice25 OR slice33). Like every other field written here, it stays in the shared state
      // after the method returns.
      state.slice121 = state.slice141 | state.slice53;
   }
}
