; count down from 5, then stop
$start = 0x05
        load $start
loop:   add -1
        store 0b1111
        jnz @loop
        jump @end
        add 10          ; skipped
end:    halt
