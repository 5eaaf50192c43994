/*
 * Applies a fixed Boolean circuit to the fields of a CipherState, rewriting them in place on each
 * transform call. StatePermutation stores the CipherState it is built with and works only on that
 * object's fields, so every holder of the same CipherState sees the changes. Only AND, OR, XOR and
 * AND-NOT are used, with no shifts or arithmetic, so each bit position of each field is computed
 * from the same bit position of the others. Fields serve either as scratch, overwritten and reread
 * in a strict order, or as accumulators updated by XOR and carried into the next call, so
 * statement order and call count both shape the result.
 */
package unnamed;

/**
 * Implements BlockTransform by rewriting the fields of a single CipherState; apart from the
 * reference to that state it keeps nothing of its own.
 */
final class StatePermutation implements BlockTransform {
    /**
     * Reference to the state shared with the caller that built this object; every transform call
     * reads and writes that object's fields directly rather than a copy.
     */
    private CipherState state;

    /**
     * Stores the given reference without checking it; a null argument is accepted here and only
     * fails with a NullPointerException when transform first reads a field.
     */
    StatePermutation(final CipherState cipherState) {
        state = cipherState;
    }

    @Override
    public final void transform(final byte[] input, final byte[] output) {
        // Worked bit: with regaF=1, regaD=1, regci=1, regbK=0, this XOR gives regaF=0, the AND-NOT
        // gives 1 & ~0 = 1, XOR with regbK keeps 1, and regF then flips; every later use of regF
        // in this pass sees the flipped value.
        state.regaF ^= state.regaD;
        state.regaF = state.regci & ~state.regaF;
        state.regaF ^= state.regbK;
        state.regF ^= state.regaF;
        // These products are taken from the regF just updated; regbK and regaD are reused as
        // scratch because their incoming values were already consumed in the first lines of the
        // pass.
        state.regaF = state.regp | state.regF;
        state.regbK = state.regal | state.regF;
        state.regaD = state.regF & state.regal;
        // regs keeps regN & (regF & regal) until it is narrowed by regad much further down, so
        // regaD may be reused in between without affecting it.
        state.regs = state.regN & state.regaD;
        state.regbZ = state.regal ^ state.regF;
        state.regbX = state.regN & ~state.regbZ;
        state.regbX ^= state.regbK;
        state.regW = state.regN & state.regbZ;
        state.regW ^= state.regbZ;
        state.regce = state.regN & ~state.regbZ;
        state.regaR = state.regbZ ^ state.regN;
        state.regag = state.regN & ~state.regF;
        state.regcw = state.regN & state.regF;
        state.regcw ^= state.regbK;
        // regbK is overwritten only after the regbX and regcw steps above have read the regal |
        // regF value; moving this assignment earlier would change both of them.
        state.regbK = state.regN & state.regF;
        state.regbK ^= state.regaD;
        // regaD is reused only after its AND value was consumed by regs and regbK; this regF &
        // regp value is held until regh is known further down.
        state.regaD = state.regF & state.regp;
        state.regcx = state.regal & ~state.regF;
        state.regcy = state.regN & ~state.regcx;
        state.regcz = state.regcx | state.regF;
        state.regcA = state.regN & state.regcz;
        state.regcA ^= state.regcx;
        // regbR accumulates by XOR instead of being assigned, so its incoming value from earlier
        // calls is kept and mixed with regcx | regF.
        state.regbR ^= state.regcz;
        state.regcz = state.regN & state.regcz;
        // regbZ still holds regal ^ regF here; it is reassigned two lines later, so this XOR must
        // stay ahead of that assignment.
        state.regcz ^= state.regbZ;
        state.regcx = state.regN & ~state.regcx;
        state.regbZ = state.regN & state.regF;
        state.regbZ ^= state.regal;
        state.regcB = state.regN & ~state.regF;
        state.regcC = state.regF & ~state.regal;
        // regF & ~(regF & ~regal) reduces to regF & regal: with regF=1 and regal=1, regcC is 0 and
        // regcD is 1; with regF=1 and regal=0, regcC is 1 and regcD is 0.
        state.regcD = state.regF & ~state.regcC;
        state.regcy ^= state.regcD;
        state.regaH ^= state.regcD;
        state.regcD = state.regN & ~state.regcC;
        state.regcD ^= state.regcC;
        state.regcB ^= state.regcC;
        state.regcE = state.regN & ~state.regcC;
        state.regcE ^= state.regF;
        state.regcF = state.regcC ^ state.regN;
        // Starts a second chain driven by regy, which still carries its previous-pass value
        // because regy is only rewritten near the end of the method; the chain ends by XORing into
        // regL and regaL, which gate many later steps.
        state.regbP ^= state.regy;
        state.regcG = state.regbP & state.regbT;
        state.regcG ^= state.regak;
        // Where regO is 0 the bit reduces to regco; where regO is 1 it is regco XOR the inverted
        // product. Example: regO=1, prior regcG=0, regco=1 gives 1 ^ 1 = 0.
        state.regcG = state.regO & ~state.regcG;
        state.regcG ^= state.regco;
        state.regbd ^= state.regcG;
        state.regL ^= state.regbd;
        state.regbq ^= state.regbP;
        state.regbq = state.regO & ~state.regbq;
        state.regbq ^= state.regaz;
        // Clears regbq wherever regG is 1 before regaZ is folded in, so in those positions regaL
        // receives regaZ alone.
        state.regbq &= ~state.regG;
        state.regz ^= state.regbP;
        state.regaZ ^= state.regz;
        state.regbq ^= state.regaZ;
        state.regaL ^= state.regbq;
        // rega is masked with the regbz left over from the previous pass; regbz is updated later
        // in this method, so the next call applies a different mask.
        state.rega &= ~state.regbz;
        state.regcn ^= state.rega;
        state.regbf ^= state.regcn;
        state.regbf = state.regax & ~state.regbf;
        state.regbf ^= state.regq;
        // First of two XOR updates to regQ in one pass; the second follows the recomputation of
        // regbn, and everything between them that reads regQ sees this intermediate value.
        state.regQ ^= state.regbf;
        state.regbf = state.regbW ^ state.regQ;
        // Each x = regQ & x (or regQ & ~x) step keeps a bit only where regQ is 1, so the XOR after
        // it acts as a selector. For instance with regbL=1 and regbV=0, regQ=1 gives regbL=1 and
        // regQ=0 gives 0.
        state.regaC = state.regQ & ~state.regaC;
        state.regbL = state.regQ & state.regbL;
        state.regbL ^= state.regbV;
        state.regbL = state.regA & ~state.regbL;
        state.regbV = state.regQ & ~state.regI;
        state.regbV ^= state.regn;
        state.regbV = state.regA & state.regbV;
        state.regn = state.regQ & state.regY;
        state.regn ^= state.regah;
        state.regbO = state.regQ & state.regbO;
        state.regbO = state.regA & state.regbO;
        state.regbO ^= state.regaC;
        // ORing with regbu forces these bits to 1 wherever regbu is 1, so in those positions the
        // value later passed into regv is 1 XOR regB rather than a product of the selections
        // above.
        state.regbO |= state.regbu;
        state.regaA = state.regQ & state.regaA;
        state.regaA ^= state.regbI;
        state.regB = state.regQ & state.regB;
        state.regB = state.regA & ~state.regB;
        state.regcj = state.regQ & ~state.regcj;
        state.regcj ^= state.regbW;
        state.regcj = state.regA & ~state.regcj;
        state.regcj ^= state.regaA;
        state.regcj |= state.regbu;
        state.regaa = state.regQ & ~state.regaa;
        state.regaa ^= state.regbH;
        state.regbL ^= state.regaa;
        state.regcj ^= state.regbL;
        // regh absorbs the combined regQ/regA selections; the following lines form the pairwise
        // combinations of regh and regL that later steps reuse.
        state.regh ^= state.regcj;
        // regaD here is still regF & regp from the top of the pass.
        state.regaD = state.regh & ~state.regaD;
        // Truth table: with regh=1 and regL=0, regcj=1, regbL=1, regaa=1, regbH=0, regaA=0; with
        // both 1, regcj=0, regbL=1, regaa=0, regbH=1, regaA=0.
        state.regcj = state.regh & ~state.regL;
        state.regbL = state.regL | state.regh;
        state.regaa = state.regbL & ~state.regL;
        state.regbH = state.regh & state.regL;
        state.regaA = state.regL & ~state.regh;
        state.regaB = state.regQ & state.regaB;
        state.regaB ^= state.regbc;
        state.regbV ^= state.regaB;
        state.regbV |= state.regbu;
        state.regbg = state.regQ & ~state.regbg;
        state.regbg ^= state.regbm;
        state.regbg = state.regA & state.regbg;
        state.regbg ^= state.regn;
        state.regbV ^= state.regbg;
        state.regV ^= state.regbV;
        // regaH, which picked up regcD near the top, becomes regV AND NOT its own value, keeping a
        // bit only where regV is 1 and regaH was 0.
        state.regaH = state.regV & ~state.regaH;
        state.regck = state.regQ & state.regck;
        state.regck ^= state.regJ;
        state.regck = state.regA & state.regck;
        state.regck ^= state.regbf;
        state.regbM = state.regQ & ~state.regbM;
        state.regbM ^= state.regbo;
        state.regav = state.regQ & ~state.regav;
        state.regav ^= state.regar;
        state.regav = state.regA & ~state.regav;
        state.regav ^= state.regbM;
        state.regav &= ~state.regbu;
        state.regav ^= state.regck;
        // regcf is updated by XOR; regav is then reused to hold regcf | regbE, which is not read
        // again until the regbR term is XORed into it further down.
        state.regcf ^= state.regav;
        state.regav = state.regcf | state.regbE;
        // regd is read before any assignment in this pass, so it carries the value left at the end
        // of the previous call.
        state.regd = state.regd & ~state.regQ;
        state.regd ^= state.regbI;
        state.regB ^= state.regd;
        state.regbO ^= state.regB;
        state.regv ^= state.regbO;
        // regt is masked by rega as modified at the top of this pass and then gated by regbn,
        // which is only recomputed later in the method.
        state.regt = state.regt & ~state.rega;
        state.regt = state.regbn & ~state.regt;
        state.regt ^= state.regbB;
        state.regby ^= state.regt;
        // First of two XOR updates to regM in one pass. Most of the block that follows ANDs or ORs
        // regM with one field and XORs in another, so regM acts as the selector while regac,
        // regay, regbC, regae and regU mask or force bits in the partial results.
        state.regM ^= state.regby;
        state.regby = state.regM & ~state.regao;
        state.regby ^= state.regR;
        state.regt = state.regby & ~state.regac;
        state.regby = state.regac | state.regby;
        // regbB, regB and regd are reused as scratch here; each was already read earlier in this
        // pass, so overwriting them loses nothing still needed.
        state.regbB = state.regcb ^ state.regM;
        state.regbO = state.regbB & ~state.regac;
        state.regbh ^= state.regbB;
        state.regB = state.regbv ^ state.regM;
        state.regB = state.regB & ~state.regac;
        state.regd = state.regM & state.regci;
        state.regd ^= state.regR;
        state.regaK |= state.regM;
        // regr still holds its previous-pass value here; it is reassigned a few lines later, so
        // this read must stay ahead of that assignment.
        state.regaK ^= state.regr;
        state.regbN |= state.regM;
        state.regbN ^= state.regba;
        state.regbN |= state.regbC;
        state.regba = state.regaf ^ state.regM;
        state.regaW ^= state.regba;
        state.regba = state.regM & ~state.regci;
        state.regba ^= state.regcb;
        state.regaM |= state.regM;
        state.regaM ^= state.regaS;
        state.regr = state.regaq | state.regM;
        state.regr |= state.regbC;
        state.regbI = state.regM & state.regR;
        state.regck = state.regbI & ~state.regac;
        state.regbM = state.regM & state.regE;
        state.regbM ^= state.regE;
        state.regbO ^= state.regbM;
        state.regbM = state.regM & ~state.regaN;
        state.regbM ^= state.regR;
        state.regt ^= state.regbM;
        state.regt |= state.regay;
        state.regbQ = state.regM & state.regbQ;
        state.regbQ ^= state.regbw;
        // regbD is read with its incoming value here and again later before regM & ~regbD
        // overwrites it, so both reads see the same previous-pass value.
        state.regbM = state.regbD & ~state.regM;
        state.regbM ^= state.regaO;
        state.regbM &= ~state.regbC;
        state.regbM ^= state.regbj;
        // regae at this point is carried from the previous pass; it is not assigned in this method
        // until after regbn has been recomputed.
        state.regbM = state.regae & ~state.regbM;
        state.regbM ^= state.regaW;
        state.regbi ^= state.regbM;
        state.regbM = state.regM & state.regE;
        state.regbM &= ~state.regac;
        state.regaW = state.regM & ~state.regE;
        state.regaW ^= state.regR;
        state.regaW &= ~state.regac;
        state.regaW ^= state.regba;
        state.regaW &= ~state.regay;
        state.regaW ^= state.regd;
        // ORing with regU sets the bit to 1 wherever regU is 1, whatever was computed before;
        // regaN and regB are forced the same way below, while regaf is instead cleared there with
        // AND-NOT.
        state.regaW = state.regU | state.regaW;
        state.regd = state.regM & state.regbw;
        state.regr ^= state.regd;
        state.regr = state.regae & state.regr;
        state.regd = state.regM & ~state.regci;
        state.regd ^= state.regbJ;
        state.regba = state.regac | state.regd;
        state.regbM ^= state.regd;
        state.regbU |= state.regM;
        state.regbU ^= state.regaJ;
        state.regbU &= ~state.regbC;
        state.regbU ^= state.regaK;
        state.regaK = state.regM & state.regci;
        state.regaK ^= state.regbJ;
        state.regB ^= state.regaK;
        state.regB |= state.regay;
        state.regB ^= state.regbO;
        state.regB |= state.regU;
        state.regbO = state.regM & state.regcb;
        state.regbO ^= state.regbJ;
        state.regan = state.regM & state.regan;
        state.regan ^= state.regas;
        state.regbN ^= state.regan;
        state.regan = state.regM & ~state.regbJ;
        state.regan ^= state.regcb;
        state.regbS ^= state.regan;
        state.regck ^= state.regan;
        state.regck &= ~state.regay;
        state.regaf |= state.regM;
        state.regaf ^= state.regas;
        state.regaf |= state.regbC;
        state.regaf ^= state.regaM;
        state.regaf = state.regae & state.regaf;
        state.regaf ^= state.regbN;
        // regZ takes this result by XOR; regaf is immediately reused as scratch for a new
        // expression built from regM and regE.
        state.regZ ^= state.regaf;
        state.regaf = state.regM & state.regE;
        state.regaf ^= state.regaN;
        state.regaN = state.regac & ~state.regaf;
        state.regaN ^= state.regan;
        state.regaN &= ~state.regay;
        state.regaN ^= state.regbM;
        state.regaN = state.regU | state.regaN;
        state.regaf = state.regac | state.regaf;
        state.regaf ^= state.regbI;
        state.regaf = state.regay | state.regaf;
        state.regaf ^= state.regbS;
        state.regaf &= ~state.regU;
        state.regbS = state.regM & ~state.regao;
        state.regbS = state.regac | state.regbS;
        state.regbS ^= state.regbO;
        state.regt ^= state.regbS;
        state.regaW ^= state.regt;
        // regj absorbs the chain ending in regaW. The next lines combine regj and regbE: for
        // regj=0 and regbE=1, regaW=1, regbS=1, regbI=1, and regbM, being (regbE & regj) ^ regj,
        // is 0.
        state.regj ^= state.regaW;
        state.regaW = state.regj ^ state.regbE;
        state.regt = state.regaW & ~state.regal;
        state.regbS = state.regbE & ~state.regj;
        state.regbO = state.regbS & state.regal;
        state.regbI = state.regbE & ~state.regj;
        state.regbM = state.regbE & state.regj;
        state.regbM ^= state.regj;
        state.regt ^= state.regbM;
        // regt is now gated by regaL and keeps this value until regaY is XORed into it near the
        // end of the pass.
        state.regt = state.regaL & ~state.regt;
        state.regbD = state.regM & ~state.regbD;
        state.regbD ^= state.regbw;
        state.regbD |= state.regbC;
        state.regbD ^= state.regbQ;
        state.regbD = state.regae & ~state.regbD;
        state.regbD ^= state.regbU;
        // regad absorbs the regbD chain and then gates the following block, whose results are
        // folded into regaI, regcF, regk and regbu; the regbK, regcx, regag, regcC and regcD
        // values from the top of the pass are consumed here before reuse.
        state.regad ^= state.regbD;
        // regbK still holds (regN & regF) ^ regaD from the top, so this AND ties that early value
        // to the new regad.
        state.regbK &= state.regad;
        state.regbK ^= state.regbX;
        state.regbK = state.regV & ~state.regbK;
        state.regcx = state.regad | state.regcx;
        state.regcx ^= state.regbX;
        state.regaH ^= state.regcx;
        state.regag &= ~state.regad;
        state.regag ^= state.regbR;
        state.regag = state.regV & state.regag;
        state.regcx = state.regcy & state.regad;
        state.regcx ^= state.regce;
        state.regbK ^= state.regcx;
        state.regbK = state.regaL & ~state.regbK;
        state.regbK ^= state.regaH;
        // regaI takes its update by XOR; regbK is then free and is reused for several more
        // intermediate values before its last use feeds regk.
        state.regaI ^= state.regbK;
        state.regbK = state.regad & state.regbR;
        state.regbK ^= state.regal;
        state.regcF = state.regad & ~state.regcF;
        state.regcF ^= state.regi;
        state.regcF = state.regV & ~state.regcF;
        state.regcC &= state.regad;
        state.regcC ^= state.regcA;
        state.regcC = state.regV & ~state.regcC;
        state.regcC ^= state.regbK;
        state.regbK = state.regcB & state.regad;
        state.regbK ^= state.regcD;
        state.regbK = state.regV & state.regbK;
        state.regcD = state.regad | state.regal;
        state.regcD ^= state.regaR;
        state.regcA = state.regad & ~state.regaR;
        state.regcA ^= state.regbZ;
        state.regcA = state.regV & state.regcA;
        state.regcA ^= state.regcD;
        state.regcE = state.regcE & ~state.regad;
        state.regcE ^= state.regbR;
        state.regcy = state.regad & ~state.regcy;
        state.regcy ^= state.regal;
        state.regcF ^= state.regcy;
        state.regcF = state.regaL & ~state.regcF;
        state.regcF ^= state.regcA;
        // regcF is finished here using the regae carried in from the previous pass; afterwards it
        // is only read, notably as the partner of regw below.
        state.regcF ^= state.regae;
        state.regcw = state.regad & ~state.regcw;
        state.regcw ^= state.regaR;
        state.regag ^= state.regcw;
        state.regs &= state.regad;
        state.regs ^= state.regW;
        state.regbK ^= state.regs;
        state.regbK = state.regaL & ~state.regbK;
        state.regbK ^= state.regcC;
        state.regk ^= state.regbK;
        state.regcB = state.regcB & state.regad;
        state.regcB ^= state.regcz;
        state.regcB = state.regV & ~state.regcB;
        state.regcB ^= state.regcE;
        state.regcB = state.regaL & state.regcB;
        state.regcB ^= state.regag;
        // regbu changes here, so the ORs with regbu earlier in this pass used its previous value,
        // while the masks against regbu near the end use this new one.
        state.regbu ^= state.regcB;
        state.regaS = state.regM & ~state.regaS;
        state.regaS ^= state.regaq;
        state.regaS &= ~state.regbC;
        state.regaq = state.regM & ~state.regE;
        state.regaq ^= state.regbJ;
        state.regaq &= state.regac;
        state.regaq ^= state.regbB;
        state.regbB = state.regM & ~state.regci;
        state.regbB ^= state.regbv;
        state.regba ^= state.regbB;
        state.regck ^= state.regba;
        state.regaf ^= state.regck;
        // regbz is updated here; the regbz masks later in this pass, and the AND with rega at the
        // top of the next pass, use this value.
        state.regbz ^= state.regaf;
        state.regbv = state.regM & state.regbv;
        state.regbv ^= state.regE;
        state.regbv |= state.regac;
        state.regbv ^= state.regd;
        state.regbv &= ~state.regay;
        state.regbv ^= state.regaq;
        state.regaN ^= state.regbv;
        // regbr absorbs regaN; the two values derived right after are left in the state for the
        // next pass, where the regM block reads both before reassigning them.
        state.regbr ^= state.regaN;
        state.regaN = state.regbr | state.regH;
        state.regbv = state.regbY & ~state.regbr;
        state.regao = state.regM & ~state.regao;
        state.regao ^= state.regbx;
        state.regby ^= state.regao;
        state.regby |= state.regay;
        state.regby ^= state.regbh;
        state.regB ^= state.regby;
        // regaj absorbs regB and is expanded against regh, regL, regF and regp. Example with
        // regaj=1, regh=0, regF=1: regB=1, regby=regL, regcE=1, regcz=0, regcw=0, regbx=0.
        state.regaj ^= state.regB;
        state.regB = state.regaj & ~state.regh;
        state.regby = state.regaj & state.regh;
        state.regby ^= state.regL;
        state.regbh = state.regaj & state.regbH;
        state.regao = state.regaj & state.regh;
        state.regao ^= state.regbL;
        state.regbx = state.regF & ~state.regaj;
        state.regaq = state.regaj & ~state.regp;
        state.regd = state.regaj & state.regaA;
        state.regd ^= state.regbH;
        state.regaf = state.regaj & ~state.regh;
        state.regaf ^= state.regbH;
        state.regck = state.regaj & ~state.regL;
        state.regck ^= state.regbL;
        state.regba = state.regaa ^ state.regaj;
        state.regbB = state.regaj | state.regF;
        state.regbJ = state.regbB & ~state.regF;
        state.regcB = state.regp | state.regbB;
        state.regag = state.regbB & ~state.regp;
        state.regcE = state.regaj & state.regF;
        state.regcz = state.regF & ~state.regcE;
        state.regbK = state.regcz & ~state.regp;
        state.regcC = state.regp | state.regcz;
        state.regs = state.regbL ^ state.regaj;
        state.regW = state.regaj & state.regh;
        state.regcw = state.regaj ^ state.regF;
        state.regaR = state.regaj & ~state.regbH;
        state.regaR ^= state.regh;
        state.regaa = state.regaj & ~state.regaa;
        state.regaa ^= state.regL;
        state.regcA = state.regaj & state.regaA;
        state.regcA ^= state.regh;
        state.regcy = state.regaj & ~state.regF;
        state.regcy &= ~state.regp;
        state.regbR = state.regaj & state.regcj;
        state.regbR ^= state.regbH;
        state.regcD = state.regaj & state.regh;
        state.regcD ^= state.regbH;
        state.regbH = state.regM & ~state.regE;
        state.regbH ^= state.regbj;
        state.regaS ^= state.regbH;
        state.regr ^= state.regaS;
        // regD absorbs regr and gates the following block together with regab and regT; those
        // results are folded into regc, regcd, rege and regw.
        state.regD ^= state.regr;
        state.regr = state.regD & ~state.regh;
        state.regr ^= state.regby;
        state.regcA = state.regcA & ~state.regD;
        state.regcA ^= state.regs;
        state.regs = state.regbh & ~state.regD;
        state.regs ^= state.regL;
        // AND-NOT with regab clears the bit wherever regab is 1; for regs=1 and regab=1 the bit
        // becomes 0 and only the terms XORed in later remain.
        state.regs = state.regs & ~state.regab;
        state.regbR = state.regbR & ~state.regD;
        state.regbR ^= state.regW;
        state.regbL |= state.regD;
        state.regbL ^= state.regao;
        state.regbL = state.regbL & ~state.regab;
        state.regao = state.regcD & ~state.regD;
        state.regao ^= state.regaA;
        state.regao = state.regao & ~state.regab;
        state.regaA = state.regcj & ~state.regD;
        state.regaA ^= state.regcD;
        state.regaA = state.regaA & ~state.regab;
        state.regaA ^= state.regbR;
        state.regaA = state.regT & ~state.regaA;
        state.regbR = state.regD & ~state.regh;
        state.regbR ^= state.regcj;
        state.regcj = state.regd & ~state.regD;
        state.regcj ^= state.regaa;
        state.regao ^= state.regcj;
        state.regao = state.regT & ~state.regao;
        state.regcj = state.regv & ~state.regD;
        state.regaa = state.regD | state.regba;
        state.regaa = state.regaa & ~state.regab;
        state.regck |= state.regD;
        state.regck ^= state.regaf;
        state.regck |= state.regab;
        state.regck ^= state.regr;
        state.regaA ^= state.regck;
        // regc receives regaA by XOR before regaA is reused for the next term, so this line must
        // stay ahead of that reassignment.
        state.regc ^= state.regaA;
        state.regaA = state.regD & state.regB;
        state.regaA = state.regaA & ~state.regab;
        state.regaA ^= state.regbR;
        state.regaA = state.regT & ~state.regaA;
        state.regbR = state.regaR & ~state.regD;
        state.regbR ^= state.regby;
        state.regaa ^= state.regbR;
        state.regao ^= state.regaa;
        state.regcd ^= state.regao;
        state.regbh = state.regD & ~state.regbh;
        state.regbh ^= state.regaR;
        state.regs ^= state.regbh;
        state.regba = state.regD & ~state.regba;
        state.regba ^= state.regby;
        state.regbL ^= state.regba;
        state.regbL = state.regT & ~state.regbL;
        state.regbL ^= state.regs;
        state.rege ^= state.regbL;
        state.regB = state.regD & state.regB;
        state.regB ^= state.regd;
        state.regB |= state.regab;
        state.regB ^= state.regcA;
        state.regaA ^= state.regB;
        // regw and regcF are final for this pass after this point; the next lines tabulate them.
        // For regcF=1, regw=0: regaA, regB, regcA and regd are 1, regbL, regs and regba are 0;
        // regd reduces to regcF | regw and regs to regw & regcF.
        state.regw ^= state.regaA;
        state.regaA = state.regcF | state.regw;
        state.regB = state.regcF ^ state.regw;
        state.regcA = state.regcF & ~state.regw;
        state.regd = state.regcA | state.regw;
        state.regbL = state.regw & ~state.regcF;
        state.regs = state.regw & ~state.regbL;
        state.regba = state.regw & state.regcF;
        // regat, regbk, regaQ and regaY combine their previous-pass values with rega, masked at
        // the top of this pass, before the result is folded into regS.
        state.regat = state.rega ^ state.regat;
        state.regbk = state.regat ^ state.regbk;
        state.regbk = state.regbn & ~state.regbk;
        state.regbk ^= state.regaQ;
        state.regaY ^= state.regbk;
        state.regS ^= state.regaY;
        // After regS changes, regS, regbC and regbs are expanded into terms masked by regae,
        // forced to 1 by ORs with regK and regbe or cleared by AND-NOT with regbe, converging on
        // regcg and then regx.
        state.regaY = state.regS & ~state.regbC;
        state.regbk = state.regaY & ~state.regbs;
        state.regaY = state.regaY & ~state.regbs;
        // regaQ = regbC | regS and regat = (regbs | regaQ) ^ regaQ, which equals regbs & ~regaQ:
        // with regbs=1 and both regbC and regS 0, regat is 1; if either is 1, regat is 0.
        state.regaQ = state.regbC | state.regS;
        state.regat = state.regbs | state.regaQ;
        state.regat ^= state.regaQ;
        state.regaE ^= state.regat;
        state.regaE = state.regK | state.regaE;
        state.regat = state.regaQ & ~state.regbC;
        state.regat = state.regbs | state.regat;
        state.regaY = state.regaQ ^ state.regaY;
        state.regaY = state.regae & ~state.regaY;
        state.regaY = state.regbC ^ state.regaY;
        state.regcg ^= state.regaY;
        state.regcg = state.regbe | state.regcg;
        state.regaY = state.regbC & ~state.regS;
        state.regaV = state.regaY ^ state.regaV;
        state.regaV = state.regae & state.regaV;
        state.regaE ^= state.regaV;
        state.regaE &= ~state.regbe;
        state.regaV = state.regaY & ~state.regbs;
        state.regaV = state.regaV & ~state.regae;
        state.regaV = state.regK | state.regaV;
        state.regaY = state.regaY & ~state.regbs;
        state.regaY = state.regaQ ^ state.regaY;
        state.regaX ^= state.regaY;
        state.regaX = state.regK | state.regaX;
        state.regaY = state.regS ^ state.regbC;
        state.rega = state.regbs | state.regaY;
        state.rega ^= state.regaQ;
        state.regby = state.regae & ~state.rega;
        state.regbk ^= state.regaY;
        state.regbk = state.regae | state.regbk;
        state.regbh = state.regS & state.regbC;
        state.regau ^= state.regbh;
        state.regau = state.regK | state.regau;
        state.regaR = state.regbh & ~state.regbs;
        state.regaR ^= state.regaQ;
        state.regaR = state.regK | state.regaR;
        state.regao = state.regbs | state.regbh;
        state.regao ^= state.regbh;
        state.regch ^= state.regao;
        state.regch = state.regK | state.regch;
        state.regao = state.regbh & state.regae;
        state.regaa = state.regbs | state.regbh;
        state.regaa ^= state.regaY;
        state.regao ^= state.regaa;
        state.regaV ^= state.regao;
        state.regao = state.regbC & ~state.regbh;
        state.regaa = state.regbs | state.regao;
        state.regaa = state.regae & ~state.regaa;
        state.regbR = state.regbs | state.regao;
        state.regbR ^= state.regaQ;
        state.regaa ^= state.regbR;
        state.regaR ^= state.regaa;
        state.regaR &= ~state.regbe;
        state.regat ^= state.regao;
        state.regca ^= state.regat;
        state.regau ^= state.regca;
        state.regcg ^= state.regau;
        // regx absorbs the converged result; the following lines expand regx against regbJ, regp,
        // regcE, regbB and regaj, gated by regh and regN, to produce the update for regG.
        state.regx ^= state.regcg;
        state.regcg = state.regbJ ^ state.regx;
        state.regau = state.regp | state.regcg;
        state.regca = state.regcg & state.regp;
        state.regca ^= state.regcg;
        state.regca = state.regh & ~state.regca;
        state.regcg = state.regx & ~state.regcE;
        state.regcg ^= state.regbB;
        state.regaq ^= state.regcg;
        state.regaq = state.regh & ~state.regaq;
        state.regao = state.regx & state.regcw;
        state.regao ^= state.regbB;
        state.regao = state.regp | state.regao;
        state.regaa = state.regx & ~state.regbB;
        state.regaa ^= state.regbx;
        state.regau ^= state.regaa;
        state.regau = state.regh & ~state.regau;
        state.regaa = state.regx & state.regaj;
        state.regao ^= state.regaa;
        state.regau ^= state.regao;
        // ANDing with regN keeps the accumulated value only where regN is 1; it then waits in
        // regau until regca is added, just before regac is updated.
        state.regau = state.regN & state.regau;
        state.regao = state.regx & ~state.regcE;
        state.regao ^= state.regbx;
        state.regcy ^= state.regao;
        state.regaq ^= state.regcy;
        state.regaq = state.regN & state.regaq;
        state.regcy = state.regx & state.regaj;
        state.regcy ^= state.regF;
        state.regbK ^= state.regcy;
        state.regbK = state.regh & state.regbK;
        state.regcy = state.regx & ~state.regbB;
        state.regcy ^= state.regbJ;
        state.regbK ^= state.regcy;
        state.regbK = state.regN & ~state.regbK;
        state.regcw = state.regx & ~state.regcw;
        state.regcw ^= state.regcE;
        state.regag ^= state.regcw;
        state.regcw = state.regx & state.regbB;
        state.regcw ^= state.regcz;
        state.regcC ^= state.regcw;
        state.regcC = state.regh & state.regcC;
        state.regaF ^= state.regcw;
        state.regaD ^= state.regaF;
        state.regbK ^= state.regaD;
        // regbs is still its previous-pass value here, since it is reassigned only after regS is
        // consumed further down; regbK keeps this result into the next pass, where the top lines
        // read it before reassigning it.
        state.regbK = state.regbK ^ state.regbs;
        state.regaD = state.regx & state.regaj;
        state.regaD = state.regaj ^ state.regaD;
        state.regaD = state.regaD & state.regp;
        state.regaD = state.regh & ~state.regaD;
        state.regaD ^= state.regag;
        state.regag = state.regx & ~state.regbB;
        state.regag = state.regbB ^ state.regag;
        state.regcB ^= state.regag;
        state.regcB = state.regh & state.regcB;
        state.regcB = state.regN & ~state.regcB;
        state.regcB ^= state.regaD;
        // regG absorbs regcB, then regG and regcd are tabulated: with regcd=1 and regG=0 the
        // AND-NOT terms give 0, regbB = (regcd | regG) ^ regG gives 1, and regaF gives 1.
        state.regG ^= state.regcB;
        state.regcB = state.regG & ~state.regcd;
        state.regaD = state.regG & ~state.regcd;
        state.regag = state.regG & ~state.regcd;
        state.regbB = state.regcd | state.regG;
        state.regbB = state.regG ^ state.regbB;
        state.regaF = state.regcd | state.regG;
        state.regcw = state.regx & ~state.regaj;
        state.regcw = state.regbJ ^ state.regcw;
        state.regbJ = state.regcw ^ state.regp;
        state.regcC ^= state.regbJ;
        state.regaq ^= state.regcC;
        // regY absorbs regaq, then regY and rege are tabulated. For rege=1, regY=0: regaq=1,
        // regcC=0, regbJ=1, regcz=1, regcE=0, regcy=0, regao=1; regcE reduces to rege & regY and
        // regao to rege | regY.
        state.regY ^= state.regaq;
        state.regaq = state.rege | state.regY;
        state.regcC = state.regY & state.rege;
        state.regbJ = state.regY ^ state.rege;
        state.regcz = state.rege & ~state.regY;
        state.regcE = state.rege & ~state.regcz;
        state.regcy = state.regY & ~state.rege;
        state.regao = state.rege | state.regcy;
        state.regcw = state.regp | state.regcw;
        state.regcw ^= state.regcg;
        state.regca ^= state.regcw;
        state.regau ^= state.regca;
        // regac is updated here, so the AND-NOT and OR masks with regac earlier in this pass used
        // its previous value.
        state.regac ^= state.regau;
        state.regat = state.regae | state.regat;
        state.regat = state.rega ^ state.regat;
        state.regat &= ~state.regK;
        state.regbh = state.regae | state.regbh;
        state.regch ^= state.regbh;
        state.regch = state.regbe | state.regch;
        state.regch ^= state.regaV;
        // regbn absorbs regch and becomes the selector for a block that reads many fields carried
        // from the previous pass, gated by regl, regcf, regP and regbz, ending in the second
        // update of regQ.
        state.regbn ^= state.regch;
        state.regch = state.regbn & ~state.regbE;
        state.regaV = state.regch & ~state.regl;
        state.regaV ^= state.regbn;
        state.regbh = state.regcf | state.regaV;
        state.regbh ^= state.regbn;
        state.regbh = state.regP | state.regbh;
        state.regae = state.regch & ~state.regcf;
        state.rega = state.regch & ~state.regcf;
        // Fields such as regcc, regcm, regaw, regg, regcq, regaP, regbp, regcr, regcs, regcp,
        // regct and regam pass their previous-pass value through only where regbn is 1 (or 0 for
        // the AND-NOT forms) before a new term is XORed in.
        state.regcc = state.regbn & ~state.regcc;
        state.regcc ^= state.regb;
        // regb is overwritten here, after the line above read its incoming value, and is then
        // XORed with regbA.
        state.regb = state.regbz & state.regcc;
        state.regau = state.regbn | state.regap;
        state.regau &= ~state.regbz;
        state.regau ^= state.regcc;
        state.regcc = state.regbE & ~state.regbn;
        state.regca = state.regcc & ~state.regl;
        state.regcw = state.regca & ~state.regcf;
        state.regca = state.regcf | state.regca;
        state.regbA = state.regbn | state.regbA;
        state.regbA ^= state.regam;
        state.regb ^= state.regbA;
        state.regbA = state.regbE | state.regbn;
        state.regcg = state.regl | state.regbA;
        state.regbx = state.regcf | state.regbA;
        state.regbx ^= state.regbA;
        state.regaa = state.regbA & ~state.regl;
        state.regaa = state.regbE ^ state.regaa;
        state.rega ^= state.regaa;
        state.rega = state.regP | state.rega;
        state.regaa = state.regbA & ~state.regl;
        state.regbR = state.regbA & ~state.regl;
        state.regaQ = state.regbA & ~state.regbn;
        state.regck = state.regl | state.regaQ;
        state.regck ^= state.regch;
        state.regr = state.regbA & ~state.regl;
        state.regr = state.regcf | state.regr;
        state.regcm = state.regbn & state.regcm;
        state.regcm = state.regbz & ~state.regcm;
        state.regaf = state.regbE & state.regbn;
        state.regcD = state.regaf & ~state.regl;
        state.regcD ^= state.regbn;
        state.regW = state.regcf | state.regcD;
        state.regcD = state.regcD & state.regcf;
        state.regcD ^= state.regbn;
        state.regcD = state.regP | state.regcD;
        state.regaS = state.regbn & ~state.regaf;
        state.regbH = state.regl | state.regaS;
        state.regbH = state.regbA ^ state.regbH;
        state.regca ^= state.regbH;
        state.regbh ^= state.regca;
        state.regbR ^= state.regaS;
        state.regav ^= state.regbR;
        state.regav = state.regav & ~state.regP;
        state.regav ^= state.regbx;
        state.regav = state.regbi & ~state.regav;
        state.regcw = state.regaf ^ state.regcw;
        state.regbx = state.regaf & ~state.regl;
        state.regbx = state.regcc ^ state.regbx;
        state.regcc = state.regl | state.regbn;
        state.regcc = state.regbA ^ state.regcc;
        state.regcc = state.regcf & ~state.regcc;
        state.regcc = state.regbn ^ state.regcc;
        state.regcc = state.regcc & ~state.regP;
        state.regg = state.regg & ~state.regbn;
        state.regaw = state.regbn & state.regaw;
        state.regaw = state.regaU ^ state.regaw;
        state.regaw = state.regbz & state.regaw;
        state.regaw = state.regcu ^ state.regaw;
        state.regaw = state.regcf | state.regaw;
        state.regaw = state.regb ^ state.regaw;
        // Second XOR update to regQ; regaw is then reused and receives its final XOR at the very
        // end of the method.
        state.regQ ^= state.regaw;
        state.regaw = state.regQ & ~state.regcE;
        state.regaw = state.regY ^ state.regaw;
        state.regaw = state.regbu | state.regaw;
        state.regb = state.regQ & ~state.regcy;
        state.regcu = state.regbE ^ state.regbn;
        state.regaU = state.regcu & ~state.regl;
        state.regaU = state.regaf ^ state.regaU;
        state.regW = state.regaU ^ state.regW;
        state.regcD ^= state.regW;
        state.regcg = state.regcu ^ state.regcg;
        state.regr ^= state.regcg;
        state.rega ^= state.regr;
        state.regav ^= state.rega;
        // rego absorbs the regav chain and then selects among the regcF/regw combinations. Each
        // pattern (rego & a) ^ a equals a & ~rego: for regcF=1, rego=1 gives regav=0, and rego=0
        // leaves it 1.
        state.rego = state.regav ^ state.rego;
        state.regav = state.rego & state.regcF;
        state.regav = state.regcF ^ state.regav;
        state.rega = state.regaA ^ state.rego;
        state.regr = state.rego & state.regcF;
        state.regr = state.regw ^ state.regr;
        state.regcg = state.rego & state.regbL;
        state.regW = state.rego & ~state.regcF;
        state.regW = state.regcF ^ state.regW;
        state.regaU = state.rego & state.regw;
        state.regaU = state.regbL ^ state.regaU;
        state.regaf = state.rego & state.regcA;
        state.regaf = state.regd ^ state.regaf;
        state.regd = state.rego & state.regd;
        state.regd = state.regba ^ state.regd;
        state.regbA = state.rego & ~state.regB;
        state.regbA = state.regbL ^ state.regbA;
        state.regbR = state.rego & ~state.regcF;
        state.regbR = state.regw ^ state.regbR;
        state.regaS = state.rego & ~state.regcF;
        state.regaS = state.regcA ^ state.regaS;
        state.regca = state.rego & state.regB;
        state.regca = state.regB ^ state.regca;
        state.regbH = state.rego & ~state.regaA;
        state.regbH = state.regba ^ state.regbH;
        state.regba = state.rego & state.regcF;
        state.regba = state.regcA ^ state.regba;
        // regcu, set above to regbE ^ regbn, is reused here; the resulting regae value is
        // rewritten several times and finally XORed into regK.
        state.regcA = state.regcu & ~state.regl;
        state.regcA = state.regch ^ state.regcA;
        state.regae ^= state.regcA;
        state.regae = state.regae & ~state.regP;
        state.regae = state.regbi & ~state.regae;
        state.regcA = state.regcf | state.regcu;
        state.regcA = state.regaV ^ state.regcA;
        state.regcA &= ~state.regP;
        state.regcA ^= state.regcw;
        state.regcA = state.regbi & state.regcA;
        state.regcA = state.regbh ^ state.regcA;
        state.regbb ^= state.regcA;
        state.regaa = state.regcu ^ state.regaa;
        state.regaa = state.regcf | state.regaa;
        state.regaa ^= state.regck;
        state.regcc = state.regaa ^ state.regcc;
        state.regae = state.regcc ^ state.regae;
        // regK changes only now, so the ORs with regK in the regS block earlier in this pass used
        // its previous-pass value.
        state.regK ^= state.regae;
        state.regcq = state.regcq & ~state.regbn;
        state.regaP = state.regbn & state.regaP;
        state.regaP = state.regbz & state.regaP;
        state.regbp = state.regbn & ~state.regbp;
        state.regbp ^= state.regcv;
        state.regbp = state.regbz & state.regbp;
        state.regbp ^= state.regg;
        state.regbp = state.regcf | state.regbp;
        state.regcr = state.regbn & state.regcr;
        state.regcr = state.regaT ^ state.regcr;
        state.regcr = state.regbz & state.regcr;
        state.regcr ^= state.regcq;
        state.regcr = state.regcf | state.regcr;
        state.regcr ^= state.regau;
        // Second XOR update to regM; the regcr value is then rebuilt from regbn, regcf, regP and
        // regbi before it feeds regay.
        state.regM ^= state.regcr;
        state.regcr = state.regcf | state.regbn;
        state.regcr ^= state.regbx;
        state.regcr = state.regP | state.regcr;
        state.regcs = state.regbn & ~state.regcs;
        state.regcs ^= state.regai;
        state.regai = state.regl | state.regbn;
        state.regai = state.regcf | state.regai;
        state.regai ^= state.regaQ;
        state.regcr ^= state.regai;
        state.regcr = state.regbi & ~state.regcr;
        state.regcr ^= state.regcD;
        // regay absorbs regcr; the following lines tabulate regay, regG and regcd. For regay=1,
        // regG=0, regcd=0: regai=1, regaQ=1, regbx=1, regau=1, regcq=0, regcv=1.
        state.regay ^= state.regcr;
        state.regcr = state.regG | state.regay;
        state.regcD = state.regcd | state.regcr;
        state.regcr = state.regcd | state.regcr;
        state.regcr ^= state.regay;
        state.regai = state.regay ^ state.regG;
        state.regaQ = state.regcd | state.regai;
        state.regbx = state.regai & ~state.regcd;
        state.regau = state.regai ^ state.regcd;
        state.regcq = state.regG & ~state.regay;
        state.regaT = state.regG & ~state.regcq;
        state.regaT = state.regcd | state.regaT;
        state.regaT ^= state.regcq;
        state.regcB ^= state.regcq;
        state.regbx ^= state.regcq;
        state.regg = state.regay & state.regG;
        state.regg = state.regg ^ state.regcd;
        state.regcv = state.regay & ~state.regG;
        state.regae = state.regG | state.regcv;
        state.regaQ = state.regae ^ state.regaQ;
        state.regae &= ~state.regcd;
        state.regae = state.regay ^ state.regae;
        state.regcc = state.regcd | state.regcv;
        state.regcc = state.regai ^ state.regcc;
        state.regai = state.regcv & ~state.regcd;
        state.regag = state.regcv ^ state.regag;
        state.regcp = state.regbn & ~state.regcp;
        state.regcp = state.regbY ^ state.regcp;
        state.regcp = state.regbz & ~state.regcp;
        state.regcp ^= state.regcs;
        state.regbp = state.regcp ^ state.regbp;
        // regy is updated only here, so the regbP ^= regy step at the top of this pass used its
        // previous value; the lines that follow select by regy and gate with regaI.
        state.regy = state.regbp ^ state.regy;
        state.regcr = state.regcr & ~state.regy;
        state.regcr = state.regau ^ state.regcr;
        state.regbp = state.regbB & state.regy;
        state.regbp = state.regaF ^ state.regbp;
        state.regbp = state.regaI & ~state.regbp;
        state.regae = state.regy | state.regae;
        state.regaD = state.regy & ~state.regaD;
        state.regaD = state.regaQ ^ state.regaD;
        state.regbB = state.regbB & state.regy;
        state.regbB = state.regcD ^ state.regbB;
        state.regbp = state.regbB ^ state.regbp;
        state.regbB = state.regcq & ~state.regy;
        state.regbB = state.regcq ^ state.regbB;
        state.regbB = state.regaI & ~state.regbB;
        state.regbB = state.regaD ^ state.regbB;
        state.regcc = state.regy & ~state.regcc;
        state.regcc = state.regau ^ state.regcc;
        state.regaF = state.regy & ~state.regaF;
        state.regaF = state.regbx ^ state.regaF;
        state.regaF = state.regaI & ~state.regaF;
        state.regaF = state.regae ^ state.regaF;
        state.regcq = state.regy & ~state.regcq;
        state.regcq = state.regay ^ state.regcq;
        state.regcq = state.regaI & ~state.regcq;
        state.regcq = state.regcr ^ state.regcq;
        state.regaT = state.regaT ^ state.regy;
        state.regcr = state.regy & ~state.regg;
        state.regcr = state.regay ^ state.regcr;
        state.regcr = state.regcr & state.regaI;
        state.regcr = state.regaT ^ state.regcr;
        state.regg = state.regy | state.regg;
        state.regg = state.regau ^ state.regg;
        state.regg = state.regaI & ~state.regg;
        state.regau = state.regG | state.regy;
        state.regag = state.regag & state.regy;
        state.regag = state.regcB ^ state.regag;
        state.regag = state.regaI & ~state.regag;
        state.regag = state.regcc ^ state.regag;
        state.regcc = state.regy & ~state.regG;
        state.regai = state.regai & state.regy;
        state.regai = state.regG ^ state.regai;
        state.regg = state.regai ^ state.regg;
        state.regai = state.regy & ~state.regG;
        state.regct = state.regbn & state.regct;
        state.regct = state.regbG ^ state.regct;
        state.regaP = state.regct ^ state.regaP;
        state.regaP &= ~state.regcf;
        state.regam = state.regbn & ~state.regam;
        state.regam = state.regcl ^ state.regam;
        state.regcm = state.regam ^ state.regcm;
        state.regaP = state.regcm ^ state.regaP;
        state.regaP = state.regaP ^ state.regS;
        state.regbs = state.regS & ~state.regbs;
        state.regbs = state.regaY ^ state.regbs;
        state.regbk = state.regbs ^ state.regbk;
        state.regat = state.regbk ^ state.regat;
        state.regaR = state.regat ^ state.regaR;
        // regbl absorbs the accumulated regaR and is expanded against regj, regbE and regal, gated
        // by regaL and regbi, to produce the updates of regE, regO, regm and regA.
        state.regbl = state.regaR ^ state.regbl;
        // Example for regj=1, regbl=0, regbE=1: regaR = regj & ~regbl = 1, regat = regbE & regaR =
        // 1, and regbk = regbl & regj = 0.
        state.regaR = state.regj & ~state.regbl;
        state.regat = state.regbE & state.regaR;
        state.regbk = state.regbl & state.regj;
        state.regaY = state.regbE & state.regbk;
        state.regaY = state.regaR ^ state.regaY;
        state.regaY = state.regal | state.regaY;
        state.regaR = state.regj | state.regbl;
        state.regaR = state.regbE & ~state.regaR;
        state.regaR = state.regaR & state.regal;
        state.regaR = state.regaW ^ state.regaR;
        state.regaW = state.regbl & ~state.regj;
        state.regS = state.regbE & state.regaW;
        state.regS = state.regaW ^ state.regS;
        state.regS = state.regS & state.regal;
        state.regat ^= state.regaW;
        state.regcm = state.regal | state.regat;
        state.regat = state.regat & state.regal;
        state.regaW = state.regj | state.regaW;
        state.regam = state.regbE & state.regaW;
        state.regam = state.regbk ^ state.regam;
        state.regat = state.regam ^ state.regat;
        state.regaW = state.regaW ^ state.regbE;
        state.regaW = state.regal & state.regaW;
        state.regaW = state.regbM ^ state.regaW;
        state.regaW = state.regaL & ~state.regaW;
        state.regbM = state.regbl & ~state.regal;
        state.regbM = state.regbS ^ state.regbM;
        state.regbM = state.regaL & ~state.regbM;
        state.regbM ^= state.regat;
        state.regbM = state.regbM & ~state.regbi;
        state.regat = state.regbl ^ state.regj;
        state.regbO ^= state.regat;
        state.regbO = state.regaL & state.regbO;
        state.regbO ^= state.regaR;
        state.regaR = state.regbE & ~state.regat;
        state.regaR = state.regj ^ state.regaR;
        state.regbS = state.regal | state.regaR;
        state.regaR = state.regal | state.regaR;
        state.regam = state.regbE & ~state.regat;
        state.regam = state.regbl ^ state.regam;
        state.regaR ^= state.regam;
        state.regaR = state.regaL & ~state.regaR;
        state.regaR = state.regcm ^ state.regaR;
        // AND-NOT with regbi clears these bits where regbi is 1, whereas regbS further down is
        // ORed with regbi, forcing its bits to 1 there.
        state.regaR = state.regaR & ~state.regbi;
        state.regcm = state.regbE & ~state.regat;
        state.regcm = state.regal | state.regcm;
        state.regbk = state.regbE & ~state.regbl;
        state.regbk = state.regat ^ state.regbk;
        state.regbk = state.regbk ^ state.regal;
        state.regbI = state.regbl ^ state.regbI;
        state.regaY = state.regbI ^ state.regaY;
        state.regt ^= state.regaY;
        state.regaR = state.regt ^ state.regaR;
        state.regE ^= state.regaR;
        // regr, last set from rego and regw, is narrowed by the regE value just updated.
        state.regr = state.regr & ~state.regE;
        state.regaR = state.regaL & state.regbI;
        state.regaR = state.regbk ^ state.regaR;
        state.regbM = state.regaR ^ state.regbM;
        // regO absorbs regbM; the next lines tabulate regO, regy and regG. For regO=1, regy=0,
        // regG=0: regbM=1, regaR=0, regbk=1, regt=1, regcl=1.
        state.regO ^= state.regbM;
        state.regbM = state.regO ^ state.regy;
        state.regaR = state.regG | state.regO;
        state.regaR = state.regbM ^ state.regaR;
        state.regbk = state.regO & ~state.regy;
        state.regt = state.regbk & ~state.regG;
        state.regaY = state.regbk & ~state.regG;
        state.regcl = state.regy | state.regbk;
        state.regct = state.regcl & ~state.regG;
        state.regbG = state.regcl & ~state.regG;
        state.regbG = state.regy ^ state.regbG;
        state.regai = state.regbk ^ state.regai;
        state.regcB = state.regbk & ~state.regG;
        state.regcB = state.regy ^ state.regcB;
        state.regaT = state.regO | state.regy;
        state.regau = state.regaT ^ state.regau;
        state.regaT = state.regO & ~state.regG;
        state.regae = state.regy & ~state.regO;
        state.regaY = state.regae ^ state.regaY;
        state.regbx = state.regy & ~state.regae;
        state.regct = state.regbx ^ state.regct;
        state.regaD = state.regG | state.regbx;
        state.regaD = state.regae ^ state.regaD;
        state.regcD = state.regae & ~state.regG;
        state.regcD = state.regcl ^ state.regcD;
        state.regcl = state.regae ^ state.regG;
        state.regaQ = state.regO & ~state.regG;
        state.regaQ = state.regO ^ state.regaQ;
        state.regcp = state.regO & state.regy;
        state.regcp &= ~state.regG;
        state.regcp = state.regbx ^ state.regcp;
        state.regbS = state.regbI ^ state.regbS;
        state.regbS = state.regaL & state.regbS;
        state.regcm = state.regbI ^ state.regcm;
        state.regbS ^= state.regcm;
        state.regbS = state.regbS | state.regbi;
        state.regbS = state.regbO ^ state.regbS;
        // regm takes its only update in this pass here.
        state.regm = state.regbS ^ state.regm;
        state.regbS = state.regbE & state.regbl;
        state.regbS = state.regat ^ state.regbS;
        state.regat = state.regal & state.regbS;
        state.regat = state.regbI ^ state.regat;
        state.regaW ^= state.regat;
        state.regbS = state.regal & ~state.regbS;
        state.regbS = state.regam ^ state.regbS;
        state.regbS = state.regaL & state.regbS;
        state.regbS = state.regS ^ state.regbS;
        state.regbS = state.regbi | state.regbS;
        state.regbS = state.regaW ^ state.regbS;
        // regA is updated here and, with rege, regcy, regbJ, regcz and regY, feeds the final
        // block, which is gated by regQ and masked with the regbu set at its midpoint update.
        state.regA = state.regbS ^ state.regA;
        // Example for regA=1, rege=0, regQ=1: (regA & rege) ^ rege gives 0, and regQ & ~0 gives
        // regbS=1.
        state.regbS = state.regA & state.rege;
        state.regbS = state.rege ^ state.regbS;
        state.regbS = state.regQ & ~state.regbS;
        state.regaW = state.regA & state.regcy;
        state.regaW = state.rege ^ state.regaW;
        state.regS = state.regQ & ~state.regaW;
        state.regaW = state.regQ & ~state.regaW;
        state.regam = state.rege ^ state.regA;
        state.regam = state.regQ & ~state.regam;
        state.regat = state.regA & state.regbJ;
        state.regat = state.regbJ ^ state.regat;
        state.regbI = state.regQ & ~state.regA;
        state.regbO = state.regA & state.rege;
        state.regbO = state.regcE ^ state.regbO;
        state.regbO = state.regQ & ~state.regbO;
        state.regcm = state.regA & ~state.regcy;
        state.regcm = state.regcz ^ state.regcm;
        state.regbI ^= state.regcm;
        state.regbS ^= state.regcm;
        state.regbS = state.regbS & ~state.regbu;
        state.regcm = state.regA & ~state.rege;
        state.regcm = state.regcz ^ state.regcm;
        state.regcm = state.regQ & state.regcm;
        state.regbx = state.regA & state.regcz;
        state.regbx = state.regcz ^ state.regbx;
        state.regcs = state.regA & ~state.regcz;
        state.regcs = state.regY ^ state.regcs;
        state.regam = state.regcs ^ state.regam;
        state.regam &= ~state.regbu;
        state.regaq = state.regA & ~state.regaq;
        state.regaq &= ~state.regQ;
        // ORing with regbu sets these bits before regbI is XORed in, so wherever regbu is 1 regaq
        // ends as the inverse of regbI.
        state.regaq = state.regbu | state.regaq;
        state.regaq = state.regbI ^ state.regaq;
        state.regbI = state.regA & state.regY;
        state.regbI = state.regcE ^ state.regbI;
        state.regbI = state.regQ & ~state.regbI;
        state.regcs = state.regA & state.rege;
        state.regcs = state.regQ & ~state.regcs;
        state.regcs = state.regat ^ state.regcs;
        state.regcs = state.regcs & ~state.regbu;
        state.regcv = state.regA & ~state.regcz;
        state.regcv = state.rege ^ state.regcv;
        // regb still holds regQ & ~regcy from just after the second regQ update; XORing regcv into
        // it and then into regaw makes regaw the last field changed by a pass.
        state.regb = state.regcv ^ state.regb;
        state.regaw = state.regb ^ state.regaw;
    }
}
